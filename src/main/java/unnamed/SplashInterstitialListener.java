/*
 * Handles interstitial ad events for SplashActivity: when the ad is dismissed another is loaded
 * into the same object, and errors are logged with their message and code; the other events are
 * ignored.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SplashInterstitialListener implements InterstitialAdListener
{
	public final SplashActivity activity;

	public SplashInterstitialListener(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad)
	{
	}

	@Override
	public void onInterstitialDismissed(Ad ad)
	{
		// The ad is reloaded on the activity's own interstitial object rather than on one held
		// here.
		SplashActivity.getInterstitialAd(activity).loadAd();
	}

	@Override
	public void onError(Ad ad, AdError adError)
	{
		Log.e("Interstitial Error:: ",adError.getErrorMessage()+" "+adError.getErrorCode());
	}

	@Override
	public void onAdLoaded(Ad ad)
	{
	}

	@Override
	public void onAdClicked(Ad ad)
	{
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
	}
}
