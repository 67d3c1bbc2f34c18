/*
 * Back-key handler for the text dialog: when a back press completes, it cancels the dialog and
 * finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class KeyPressListener implements DialogInterface.OnKeyListener {
    public final AddTextActivity activity;

    public KeyPressListener(AddTextActivity outer) {
        activity = outer;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the release of a back key that was not canceled is handled; every other key or
        // action returns false, so the dialog's default handling still runs.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || keyEvent.isCanceled()) {
            return false;
        }

        AddTextActivity.getDialog(activity).cancel();
        activity.finish();
        // Returning true consumes the event, so the dialog does not handle the same back press
        // again.
        return true;
    }
}
