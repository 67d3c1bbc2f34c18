/*
 * Click handler that forwards to the bound ShareActivity's onBackPressed, so this button acts like
 * the system back key.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.ShareActivity;

public class ShareBackClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareBackClickListener(ShareActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
