/*
 * Runnable that closes PreviewActivity's ad dialog, opens ShareActivity for a result with request
 * code 1, then shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;
import braberex.TextLogoCreater_3D.activity.ShareActivity;

public class PreviewToShareTask implements Runnable {
    public final PreviewActivity.SaveImageTask caller;
    public PreviewToShareTask(PreviewActivity.SaveImageTask caller) { this.caller = caller; }

	@Override
	public void run() {
		// The activity is reached through the save task passed in at construction.
		PreviewActivity activity = caller.getActivity();
		activity.adDialog.dismiss();
		activity.startActivityForResult(new Intent(activity, ShareActivity.class), 1);
		PreviewActivity.getInterstitialAd(activity).show();
	}
}
