package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

/**
 * Splash rate button. SplashActivity decides how the store page is opened.
 */
public class SplashRateListener implements View.OnClickListener {
    public final SplashActivity activity;
	public SplashRateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click goes to the static callOpenMarket with this listener's activity.
        SplashActivity.callOpenMarket(activity);
    }
}
