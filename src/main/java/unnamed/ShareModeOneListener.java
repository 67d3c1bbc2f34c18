package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.ShareActivity;

public class ShareModeOneListener implements View.OnClickListener {
    public final ShareActivity activity;
	public ShareModeOneListener(ShareActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Each share button passes its own fixed mode; this one passes 1.
        activity.shareToApp(1);
    }
}
