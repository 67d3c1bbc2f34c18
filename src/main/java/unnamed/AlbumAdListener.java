/*
 * Implements the Facebook AdListener callbacks for the album banner. The load, click and
 * impression callbacks have empty bodies, so nothing here retries or hides the banner.
 */
package unnamed;

import android.util.Log;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner callbacks for the album; only errors are logged, with message and code.
 */
public class AlbumAdListener implements AdListener {
    public final MyCreationActivity activity;

    public AlbumAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and code are joined by one space under a fixed tag.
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
