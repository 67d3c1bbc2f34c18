/*
 * Click handler that calls shareToApp on the bound ShareActivity with code 2; the other share
 * listeners differ only in this code.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.ShareActivity;

public class ShareInstagramClickListener implements View.OnClickListener {
    public final ShareActivity activity;
	public ShareInstagramClickListener(ShareActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.shareToApp(2);
    }
}
