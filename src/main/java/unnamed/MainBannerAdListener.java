/*
 * Banner ad callbacks for the main activity that only log load errors; loaded, click and
 * impression events do nothing.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.MainActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class MainBannerAdListener implements AdListener {
    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and numeric error code are logged under the tag "Banner Error:: "; no retry
        // or layout change follows.
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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
