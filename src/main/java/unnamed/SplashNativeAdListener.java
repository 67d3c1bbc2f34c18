/*
 * Fills SplashActivity's native ad slot once its ad loads. It inflates the ad layout into the
 * container, adds the AdChoices view, copies the ad's texts into the layout's views and registers
 * the layout so that taps on the chosen views count as ad clicks. The activity owns the ad, the
 * container and the ad view, and this listener stores and reads them through the activity's static
 * accessors. Errors are logged; the other events are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.activity.SplashActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class SplashNativeAdListener implements NativeAdListener
{
	public final SplashActivity activity;

	public SplashNativeAdListener(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(Ad ad)
	{
		// Callbacks for any ad other than the activity's current one, or arriving when it has
		// none, are dropped so that only the current ad fills the slot.
		if ((SplashActivity.getNativeAd(activity) == null) || (SplashActivity.getNativeAd(activity) != ad)) return;
		// Any earlier view registration of this ad is cleared before the new layout is registered
		// at the end.
		SplashActivity.getNativeAd(activity).unregisterView();

		SplashActivity.setNativeAdContainer(activity, activity.findViewById(R.id.native_ad_container));
		LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
		// attachToRoot is false so the container's layout params apply, while the view itself is
		// added once, explicitly, on the next line.
		SplashActivity.setAdView(activity, (LinearLayout) inflater.inflate(R.layout.native_ad_layout, SplashActivity.getNativeAdContainer(activity), false));
		SplashActivity.getNativeAdContainer(activity).addView(SplashActivity.getAdView(activity));

		AdChoicesView adChoicesView = new AdChoicesView(activity.getApplicationContext(), SplashActivity.getNativeAd(activity), true);

		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

		// Index 0 places the AdChoices view ahead of any children already in that container.
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = SplashActivity.getAdView(activity).findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(SplashActivity.getNativeAd(activity).getAdvertiserName());
		nativeAdBody.setText(SplashActivity.getNativeAd(activity).getAdBodyText());
		nativeAdSocialContext.setText(SplashActivity.getNativeAd(activity).getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
		// the ad has no call to action.
		nativeAdCallToAction.setVisibility(SplashActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(SplashActivity.getNativeAd(activity).getAdCallToAction());
		sponsoredLabel.setText(SplashActivity.getNativeAd(activity).getSponsoredTranslation());

		// Only the title and the call-to-action button are passed as clickable; the media and icon
		// views go in as separate arguments.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		SplashActivity.getNativeAd(activity).registerViewForInteraction(SplashActivity.getAdView(activity), nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	public void onError(Ad ad, AdError adError)
	{
		Log.e("Native Error:: ",adError.getErrorMessage()+" "+adError.getErrorCode());
	}

	@Override
	public void onAdClicked(Ad ad)
	{
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
	}

	@Override
	public void onMediaDownloaded(Ad ad)
	{
	}
}
