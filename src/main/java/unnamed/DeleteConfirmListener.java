package unnamed;

import android.content.DialogInterface;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

import java.io.File;

/**
 * Yes deletes the picture shown in the detail view and brings back the grid; No only closes the
 * dialog.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MyCreationActivity activity;

    public DeleteConfirmListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // showImageDetail keeps the shown picture's path in imagePath.
            File file = new File(activity.imagePath);
            file.delete();
            // The media store is told only after the file is gone from the disk.
            activity.scanMediaFile(file);
            // scanMediaFile empties the grid, so the pictures that remain are loaded again.
            activity.setupAlbum();
        }
        // The dialog closes for either button, after any reload.
        dialog.dismiss();
    }
}
