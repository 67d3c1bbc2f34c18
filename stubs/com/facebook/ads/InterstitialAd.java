// Stand-in for the ad service's SDK: a full-screen ad. With no ad server, every load is answered
// with no fill, unless a test has called fillForTest(true).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private static boolean fill;

    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Only tests call this, to run the code that follows a loaded ad. */
    public static void fillForTest(boolean fillLoads) {
        fill = fillLoads;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = fill;
        if (listener == null) return;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Never sends onInterstitialDismissed, which the SDK sends when the ad is closed.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        shown = true;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
