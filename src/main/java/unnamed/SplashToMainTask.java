/*
 * Runnable that closes SplashActivity's ad dialog, opens MainActivity from the application
 * context, then shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;

import braberex.TextLogoCreater_3D.activity.MainActivity;
import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class SplashToMainTask implements Runnable {
    public final SplashActivity activity;
	public SplashToMainTask(SplashActivity activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
        activity.adDialog.dismiss();
		activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        SplashActivity.getInterstitialAd(activity).show();
	}
}
