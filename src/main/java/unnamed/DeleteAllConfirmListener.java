/*
 * Button listener for the delete-all confirmation dialog, acting on the activity it was built
 * with.
 */
package unnamed;

import android.content.DialogInterface;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

/**
 * Yes deletes every saved picture; No only closes the dialog.
 */
public class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    public final MyCreationActivity activity;

    public DeleteAllConfirmListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button skips the deletion.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.deleteAllImages();
        }
        // Dismissal runs for every button, after any deletion.
        dialog.dismiss();
    }
}
