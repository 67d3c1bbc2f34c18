/*
 * Click handler that leaves ShareActivity for SplashActivity and finishes the share screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import braberex.TextLogoCreater_3D.activity.ShareActivity;
import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class ShareToSplashClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareToSplashClickListener(ShareActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
    	// CLEAR_TOP removes the activities above an existing SplashActivity in the task instead of
    	// stacking a new copy.
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	activity.startActivity(intent);
    	activity.finish();
	}
}
