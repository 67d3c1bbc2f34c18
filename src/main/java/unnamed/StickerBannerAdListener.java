/*
 * Banner ad callback for the sticker screen. Only onError does anything: it logs the error message
 * and error code. The loaded, clicked and impression callbacks are empty.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.Stickermain_activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class StickerBannerAdListener implements AdListener {
    public final Stickermain_activity activity;

    public StickerBannerAdListener(Stickermain_activity stickermain_activity) {
        activity = stickermain_activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
