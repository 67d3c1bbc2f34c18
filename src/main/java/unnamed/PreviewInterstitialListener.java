/*
 * Facebook interstitial listener for the editor. Dismissal starts loading the next ad, and errors
 * are logged. The display, load, click and impression callbacks have empty bodies.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The editor's interstitial callbacks, as SplashInterstitialListener handles the home screen's.
 */
public class PreviewInterstitialListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public PreviewInterstitialListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The activity's interstitial is loaded again right after each dismissal, ready for its
        // next show.
        PreviewActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and code are joined by one space under a fixed tag.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
