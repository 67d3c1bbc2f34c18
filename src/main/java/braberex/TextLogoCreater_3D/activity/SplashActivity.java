/*
 * Runs the launch screen: four buttons play a scale animation, a native ad and an interstitial are
 * requested, and storage permission is checked at start. Navigation goes through
 * setNextScreenAndCheckPermission, which records a target in nextScreen. Once write permission is
 * held, openNextScreen opens MainActivity or MyCreationActivity, either at once or two seconds
 * after an ad dialog when the interstitial has loaded. When permission has to be asked for, the
 * same nextScreen value is used when the grant comes back. shareApp and openMarket send a
 * plain-text store link or open the store page.
 */
package braberex.TextLogoCreater_3D.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import braberex.TextLogoCreater_3D.R;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AnimatorBuilder;
import unnamed.ScaleAnimatorBuilder;
import unnamed.SplashInterstitialListener;
import unnamed.SplashMyCreationListener;
import unnamed.SplashNativeAdListener;
import unnamed.SplashRateListener;
import unnamed.SplashShareListener;
import unnamed.SplashStartListener;
import unnamed.SplashToCreationTask;
import unnamed.SplashToMainTask;

public class SplashActivity extends Activity {

    public final int splashDelay = 1000;
    public ImageView myCreationButton, startButton, rateButton, shareButton;
    /**
     * Target for openNextScreen: 1 opens MainActivity, 2 opens MyCreationActivity, and any other
     * value opens nothing. It is a field so the value lasts until onRequestPermissionsResult runs.
     */
    public int nextScreen = 0;

    // ad code

    // native ad start
    public LinearLayout nativeAdContainer, adView;
    public NativeAd nativeAd;

    // native ad end

    // interstitial ad start
    public InterstitialAd interstitialAd;
    public AlertDialog adDialog;

    public LinearLayout bottomLayout;


    //  interstitial ad end

    //  ad code

    public static void callSetNextScreenAndCheckPermission(SplashActivity activity, int nextScreen) {
        activity.setNextScreenAndCheckPermission(nextScreen);
    }

    public static void callShareApp(SplashActivity activity) {
        activity.shareApp();
    }

    public static void callOpenMarket(SplashActivity activity) {
        activity.openMarket();
    }

    public static InterstitialAd getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }

    public static NativeAd getNativeAd(SplashActivity activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getNativeAdContainer(SplashActivity activity) {
        return activity.nativeAdContainer;
    }

    public static LinearLayout getAdView(SplashActivity activity) {
        return activity.adView;
    }

    public static LinearLayout setNativeAdContainer(SplashActivity activity, LinearLayout nativeAdContainer) {
        activity.nativeAdContainer = nativeAdContainer;
        return nativeAdContainer;
    }

    public static LinearLayout setAdView(SplashActivity activity, LinearLayout adView) {
        activity.adView = adView;
        return adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // ad code

        // native ad code start

        bottomLayout = findViewById(R.id.bottom);
        // When offline, the bottom area that holds the native ad is hidden. The interstitial below
        // is requested either way.
        if (isNetworkAvailable()) {
            loadNativeAd();
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        loadInterstitialAd();




        startButton = findViewById(R.id.start);
        // Each of the four buttons gets the same chain, started at once: a 2000 ms step from
        // useDefaults, then a 1000 ms accelerated scaleXY step given 1, 0.5 and 1.
        AnimatorBuilder startAnimator = AnimatorBuilder.with(startButton).useDefaults();
        startAnimator.setDuration(2000);
        ScaleAnimatorBuilder startScale = startAnimator.then(startButton);
        startScale.scaleXY(1, .5f, 1);
        AnimatorBuilder startScaleAnimator = startScale.accelerate();
        startScaleAnimator.setDuration(1000);
        startScaleAnimator.start();

        myCreationButton = findViewById(R.id.mycreation);
        AnimatorBuilder myCreationAnimator = AnimatorBuilder.with(myCreationButton).useDefaults();
        myCreationAnimator.setDuration(2000);
        ScaleAnimatorBuilder myCreationScale = myCreationAnimator.then(myCreationButton);
        myCreationScale.scaleXY(1, .5f, 1);
        AnimatorBuilder myCreationScaleAnimator = myCreationScale.accelerate();
        myCreationScaleAnimator.setDuration(1000);
        myCreationScaleAnimator.start();

        // Value 0 matches no case in openNextScreen, so this call only checks or asks for storage
        // permission at launch, without leaving the screen.
        setNextScreenAndCheckPermission(0);

        startButton.setOnClickListener(new SplashStartListener(this));
        myCreationButton.setOnClickListener(new SplashMyCreationListener(this));

        rateButton = findViewById(R.id.rate);
        AnimatorBuilder rateAnimator = AnimatorBuilder.with(rateButton).useDefaults();
        rateAnimator.setDuration(2000);
        ScaleAnimatorBuilder rateScale = rateAnimator.then(rateButton);
        rateScale.scaleXY(1, .5f, 1);
        AnimatorBuilder rateScaleAnimator = rateScale.accelerate();
        rateScaleAnimator.setDuration(1000);
        rateScaleAnimator.start();

        shareButton = findViewById(R.id.share);
        AnimatorBuilder shareAnimator = AnimatorBuilder.with(shareButton).useDefaults();
        shareAnimator.setDuration(2000);
        ScaleAnimatorBuilder shareScale = shareAnimator.then(shareButton);
        shareScale.scaleXY(1, .5f, 1);
        AnimatorBuilder shareScaleAnimator = shareScale.accelerate();
        shareScaleAnimator.setDuration(1000);
        shareScaleAnimator.start();

        rateButton.setOnClickListener(new SplashRateListener(this));

        shareButton.setOnClickListener(new SplashShareListener(this));


    }
    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares a plain-text line with the store link built from this app's package name, and the
        // system picks or offers the receiving app.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Created By " + getResources().getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + this.getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public final void openMarket() {
        // The market: scheme is handled by a store app on the device, with the package name
        // selecting this app's page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
        startActivity(intent);
    }

// ad code

    // native ad start

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    public final void loadNativeAd() {

        LinearLayout native_ad_container = findViewById(R.id.native_ad_container);
        // The network is checked again here. When it is gone, the container is hidden and nativeAd
        // stays null.
        if (isNetworkAvailable()) {
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));

            // Set a listener to get notified on changes or when the native ad is clicked.
            nativeAd.setAdListener(new SplashNativeAdListener(this));

            // Request an ad
            nativeAd.loadAd();
        } else
            native_ad_container.setVisibility(View.GONE);
    }

    // native ad end

    // interstitial ad start
    public final void loadInterstitialAd() {

        // Only requested here. openNextScreen checks isAdLoaded at navigation time and skips the
        // ad when it is not ready.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new SplashInterstitialListener(this));
        interstitialAd.loadAd();
    }

    public void showAdDialog() {
        // Built not cancelable, so back and outside taps do not close it. It is kept in adDialog
        // so it stays reachable after this method returns.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = this.getLayoutInflater();
        View viewDialog = inflater.inflate(R.layout.dialog_ad, null);
        builder.setView(viewDialog);
        builder.setCancelable(false);

        GifView gifImageView = viewDialog.findViewById(R.id.gifView);
        gifImageView.setImageResource(R.mipmap.ad);

        adDialog = builder.create();
        // A transparent window background leaves only the inflated GIF layout visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        adDialog.show();
    }

    // interstitial ad end

    @Override
    public void onDestroy() {
        super.onDestroy();
        //adstart
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        //adend
    }


    public final void setNextScreenAndCheckPermission(int nextScreen) {
        this.nextScreen = nextScreen;
        // Only versions above Lollipop take the permission path; older versions open the target
        // directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (hasStoragePermission()) {
                openNextScreen();
            } else {
                requestStoragePermissions();
            }

        } else {
            openNextScreen();
        }
    }
    public final boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write storage is checked here, although requestStoragePermissions also asks for the
        // camera.
        return result == PackageManager.PERMISSION_GRANTED;

    }
    public final void openNextScreen() {
        // Each navigating case takes the ad route only when the interstitial has finished loading;
        // otherwise the screen starts at once.
        switch (nextScreen) {
            case 1:
                // click on start button
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();

                    // opens the main screen after the ad dialog has been shown for a while
                    new Handler().postDelayed(new SplashToMainTask(this), 2000);


                } else {

                    startActivity(new Intent(getApplicationContext(), MainActivity.class));

                }
                break;
            case 2:
                // click on my creation button

                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();

                    // opens my creations after the ad dialog has been shown for a while
                    new Handler().postDelayed(new SplashToCreationTask(this), 2000);


                } else {

                    startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));

                }

                break;
            default:
                break;
        }
    }

    public final void requestStoragePermissions() {
        // Write storage and camera are asked for together under request code 1, which
        // onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Proceeds only when both the storage entry at index 0 and the camera entry at
                // index 1 are granted. Any denial returns, and nextScreen keeps the chosen target.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Uses the nextScreen stored before the request, so the launch call with 0 still
                // opens nothing.
                openNextScreen();
        }
    }

}
