/*
 * Click handler that calls the bound ShareActivity's shareToApp with code 6; sibling listeners
 * pass other codes.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.ShareActivity;

public class ShareAnyAppClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareAnyAppClickListener(ShareActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.shareToApp(6);
    }
}
