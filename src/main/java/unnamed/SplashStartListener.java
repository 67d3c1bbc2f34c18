package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class SplashStartListener implements View.OnClickListener {
    public final SplashActivity activity;
	public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click goes to the static openMarketFromSplash with this listener's activity.
        SplashActivity.openMarketFromSplash(activity);
    }
}
