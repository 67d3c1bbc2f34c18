/*
 * Banner ad callback for PreviewActivity that only acts on load errors, by logging them; loaded,
 * impression and click events are ignored.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class PreviewBannerListener implements AdListener {
    public final PreviewActivity activity;
    public PreviewBannerListener(PreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Ad ad, AdError error) {
        // Logs the error message and the numeric error code on one line, at error level.
        Log.e("Banner Error:: ", error.getErrorMessage() +" "+ error.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
