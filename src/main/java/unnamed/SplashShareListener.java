package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

/**
 * Splash share button. It shares the app itself, not a picture.
 */
public class SplashShareListener implements View.OnClickListener {
    public final SplashActivity activity;
	public SplashShareListener(SplashActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
		// The click shares the app through the static SplashActivity.callShareApp helper.
		SplashActivity.callShareApp(activity);
	}
}
