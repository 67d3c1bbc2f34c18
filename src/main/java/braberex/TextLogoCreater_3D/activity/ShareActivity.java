/*
 * Opens with a banner ad when a network is available, shows the saved image from the path read
 * once in initViews, and gives each share target its own listener object. Sharing builds an
 * ACTION_SEND intent carrying a FileProvider content URI for that file. The intent is either aimed
 * at one package or left open for the system to resolve.
 */
package braberex.TextLogoCreater_3D.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import braberex.TextLogoCreater_3D.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;

import unnamed.AppState;
import unnamed.ShareAnyAppClickListener;
import unnamed.ShareBackClickListener;
import unnamed.ShareBannerAdListener;
import unnamed.ShareFacebookClickListener;
import unnamed.ShareInstagramClickListener;
import unnamed.ShareToSplashClickListener;
import unnamed.ShareTwitterClickListener;
import unnamed.ShareWhatsAppClickListener;

/**
 * Shows the image saved by PreviewActivity, whose path is in AppState.savedImagePath, and shares
 * it either to a chosen app or through the system chooser.
 */
public class ShareActivity extends AppCompatActivity {

    // share bottom menu
    public ImageView shareImage;
    public String imagePath;

    public LinearLayout bannerBottom;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // ad start

        bannerBottom = findViewById(R.id.baannnerbottom);
        // Without a network the banner bar is hidden and bannerAd stays null, which onDestroy
        // allows for.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }
        // ad end

        initViews();
    }

    public final void initViews() {

        // The path is copied once here. It is the absolute file path PreviewActivity stored while
        // saving.
        imagePath = AppState.savedImagePath;
        shareImage = findViewById(R.id.shareImg);

        shareImage.setImageURI(Uri.parse(imagePath));

        findViewById(R.id.home).setOnClickListener(new ShareToSplashClickListener(this));
        findViewById(R.id.back).setOnClickListener(new ShareBackClickListener(this));
        findViewById(R.id.lyWhatsapp).setOnClickListener(new ShareWhatsAppClickListener(this));
        findViewById(R.id.lyInsta).setOnClickListener(new ShareInstagramClickListener(this));
        findViewById(R.id.lyFb).setOnClickListener(new ShareFacebookClickListener(this));
        findViewById(R.id.lyTwitter).setOnClickListener(new ShareTwitterClickListener(this));
        findViewById(R.id.lyMore).setOnClickListener(new ShareAnyAppClickListener(this));
    }

    // ad code

    public boolean isNetworkAvailable() {
        // A network that is still connecting counts as available, and having no active network
        // gives false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //adstart
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        //adend
    }

    public final void loadBannerAd() {

        // Same banner setup as the preview screen: application context, banner id from resources,
        // and the view added to banner_container before loading.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new ShareBannerAdListener(this));
        bannerAd.loadAd();
    }

    // ad end


    public final void shareToPackage( String packageName) {
        // The store link built from this app's package name goes into EXTRA_TEXT next to the
        // image.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException. A content URI is passed instead of a file
        // path so the receiving app can read the image through the grant below.
        Uri imageUri = FileProvider.getUriForFile(ShareActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", new File(AppState.savedImagePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        // An empty package name leaves the intent open, so the system resolves it or offers the
        // apps itself. shareToApp uses this for id 6.
        if (!packageName.equals("")) {
            shareIntent.setPackage(packageName);
        }
        // The read grant lets the receiving app open the content URI without holding storage
        // permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- "+getResources().getString(R.string.app_name)+"\n" + shareBody);
        startActivity(shareIntent);
    }

    public void shareToApp(int id) {

        // Ids 1 to 5 and 7 each name one app. isAppInstalled performs the share when that app is
        // found, so the switch only adds the toast for a missing app. Id 6 shares with no target
        // package, and any other id does nothing.
        switch (id) {
            case 1:
                if (!isAppInstalled("com.whatsapp")) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (!isAppInstalled("com.instagram.android")) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (!isAppInstalled("com.facebook.katana")) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (!isAppInstalled("com.facebook.orca")) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (!isAppInstalled("com.bsb.hike")) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                shareToPackage( "");

                break;
            case 7:
                if (!isAppInstalled("com.twitter.android")) {
                    Toast.makeText(this, "Install Twitter first", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    // shares to the given package when it is installed
    public boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so shareToPackage
            // runs only when the lookup succeeds. A failed lookup is printed and returns false.
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            shareToPackage( packageName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
