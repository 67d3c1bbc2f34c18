/*
 * Runnable that closes SplashActivity's ad dialog, opens MyCreationActivity from the application
 * context, then shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;
import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class SplashToCreationTask implements Runnable {
    public final SplashActivity activity;
	public SplashToCreationTask(SplashActivity activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
        activity.adDialog.dismiss();
		activity.startActivity(new Intent(activity.getApplicationContext(), MyCreationActivity.class));
        SplashActivity.getInterstitialAd(activity).show();
	}
}
