/*
 * Shows sticker categories as five cards, each tied to its own grid of stickers read from a folder
 * in the app's assets. Tapping a card lists that folder into assetPaths, builds a new
 * StickerAdapter over the list and shows only that card's grid and marker. Each grid also gets a
 * category-specific item click listener that receives this activity. onCreate loads the "love"
 * folder before initViews wires the views, and requests a banner ad only when a network is
 * available; onDestroy releases that ad.
 */
package braberex.TextLogoCreater_3D.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.DefaultStickerClickListener;
import unnamed.LoveStickerClickListener;
import unnamed.SmileyStickerClickListener;
import unnamed.MagicStickerClickListener;
import unnamed.CoolStickerClickListener;
import unnamed.ComicStickerClickListener;
import unnamed.StickerBannerAdListener;
import unnamed.StickerAdapter;

public class Stickermain_activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only one of these grids is made visible by each card click; initViews gives gridView3 no
     * adapter, so it stays empty until its card is tapped.
     */
    public GridView gridView,gridView1,gridView2,gridView3,gridView4;

    /**
     * Holds entries such as "love/1.png" for the most recently loaded folder. loadFaceFolder
     * assigns a new list rather than refilling this one, which is why each card click builds a new
     * adapter after loading.
     */
    public ArrayList<String> assetPaths;
    /**
     * Exactly one textstart marker is made visible per card click, the one matching the tapped
     * card.
     */
    public ImageView back,textstart1,textstart2,textstart3,textstart4,textstart5;
    public TextView stickerNameText;
    /**
     * Reassigned whenever a grid gets an adapter, so it refers only to the most recently built
     * one.
     */
    public StickerAdapter stickerAdapter;
    public CardView cardView,cardView1,cardView2,cardView3,cardView4;

    public LinearLayout adContainer;
    public AdView bannerAdView;

    /**
     * Returns the instance's current list, which is null until loadFaceFolder has run for that
     * instance.
     */
    public static ArrayList<String> getAssetPaths(Stickermain_activity stickermain_activity) {
        return stickermain_activity.assetPaths;
    }

    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one.
     */
    public static  Bitmap sharedBitmap;

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // The grid shown for each card is fixed: cd_stick1 uses gridView4, cd_stick2 gridView3,
        // cd_stick3 gridView2, cd_stick4 gridView1 and cd_stick5 gridView. The views are assigned
        // in initViews, so clicks rely on it having run.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            // Example: if the "love" folder holds "1.png" and "2.png", loadFaceFolder yields
            // ["love/1.png", "love/2.png"], and gridView4 then shows those two entries.
            case R.id.cd_stick1:
                textstart1.setVisibility(View.VISIBLE);
                textstart2.setVisibility(View.GONE);
                textstart3.setVisibility(View.GONE);
                textstart4.setVisibility(View.GONE);
                textstart5.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                gridView1.setVisibility(View.GONE);
                gridView2.setVisibility(View.GONE);
                gridView3.setVisibility(View.GONE);
                gridView4.setVisibility(View.VISIBLE);
                stickerNameText.setText("Love");
                loadFaceFolder("love");
                // The adapter must be built after loadFaceFolder, because the load replaces the
                // list object that the adapter is given.
                stickerAdapter = new StickerAdapter(assetPaths, this);
                gridView4.setAdapter(this.stickerAdapter);
                gridView4.setOnItemClickListener(new LoveStickerClickListener(this));
                break;
            case R.id.cd_stick2:
                textstart1.setVisibility(View.GONE);
                textstart2.setVisibility(View.VISIBLE);
                textstart3.setVisibility(View.GONE);
                textstart4.setVisibility(View.GONE);
                textstart5.setVisibility(View.GONE);
                gridView3.setVisibility(View.VISIBLE);
                gridView4.setVisibility(View.GONE);
                gridView2.setVisibility(View.GONE);
                gridView1.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                stickerNameText.setText("Smiely");
                loadFaceFolder("smiley");
                stickerAdapter = new StickerAdapter(assetPaths, this);
                gridView3.setAdapter(this.stickerAdapter);
                gridView3.setOnItemClickListener(new SmileyStickerClickListener(this));
                break;
            case R.id.cd_stick3:
                textstart1.setVisibility(View.GONE);
                textstart2.setVisibility(View.GONE);
                textstart3.setVisibility(View.VISIBLE);
                textstart4.setVisibility(View.GONE);
                textstart5.setVisibility(View.GONE);
                gridView2.setVisibility(View.VISIBLE);
                gridView4.setVisibility(View.GONE);
                gridView3.setVisibility(View.GONE);
                gridView1.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                stickerNameText.setText("Magic");
                loadFaceFolder("magic");
                stickerAdapter = new StickerAdapter(assetPaths, this);
                gridView2.setAdapter(this.stickerAdapter);
                gridView2.setOnItemClickListener(new MagicStickerClickListener(this));
                break;
            case R.id.cd_stick4:
                textstart1.setVisibility(View.GONE);
                textstart2.setVisibility(View.GONE);
                textstart3.setVisibility(View.GONE);
                textstart4.setVisibility(View.VISIBLE);
                textstart5.setVisibility(View.GONE);
                gridView1.setVisibility(View.VISIBLE);
                gridView4.setVisibility(View.GONE);
                gridView3.setVisibility(View.GONE);
                gridView2.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                stickerNameText.setText("Cool");
                loadFaceFolder("cool");
                stickerAdapter = new StickerAdapter(assetPaths, this);
                gridView1.setAdapter(this.stickerAdapter);
                gridView1.setOnItemClickListener(new CoolStickerClickListener(this));
                break;
            case R.id.cd_stick5:
                textstart1.setVisibility(View.GONE);
                textstart2.setVisibility(View.GONE);
                textstart3.setVisibility(View.GONE);
                textstart4.setVisibility(View.GONE);
                textstart5.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.VISIBLE);
                gridView4.setVisibility(View.GONE);
                gridView3.setVisibility(View.GONE);
                gridView2.setVisibility(View.GONE);
                gridView1.setVisibility(View.GONE);
                stickerNameText.setText("Comic");
                loadFaceFolder("comic");
                stickerAdapter = new StickerAdapter(assetPaths, this);
                gridView.setAdapter(this.stickerAdapter);
                gridView.setOnItemClickListener(new ComicStickerClickListener(this));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup here and in
        // initViews finds nothing.
        setContentView(R.layout.activity_stickermain_activity);
        // This field is only used to show or hide the bottom banner area; loadBannerAd adds the
        // AdView to banner_container through a local variable of the same name.
        adContainer = findViewById(R.id.baannnerbottom);
        // The banner is requested only when a network is connected or connecting; otherwise the
        // container is hidden and bannerAdView stays null.
        if (isNetworkAvailable()) {
            loadBannerAd();
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // Loads "love" before initViews so the first grid's adapter is built on a filled list
        // rather than a null one.
        loadFaceFolder("love");
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAdView is only created when a network was available at creation, hence the null
        // check.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    /**
     * Wires the back button, the name label, the five grids and the five cards. gridView4 gets the
     * default item listener. gridView2, gridView1 and gridView get adapters over the same "love"
     * list but no item listener until their cards are tapped.
     */
    public final void initViews() {
        this.back = findViewById(R.id.Back);
        this.back.setOnClickListener(this);
        this.stickerNameText = findViewById(R.id.textsticker_name);
        this.gridView4 = findViewById(R.id.cd_gridview_sticker);
        this.stickerAdapter = new StickerAdapter(this.assetPaths, this);
        this.gridView4.setAdapter(this.stickerAdapter);
        this.gridView4.setOnItemClickListener(new DefaultStickerClickListener(this));

        // gridView3 is looked up here but receives no adapter until cd_stick2 is clicked.
        this.gridView3 = findViewById(R.id.cd_gridview_sticker2);
        this.gridView2 = findViewById(R.id.cd_gridview_sticker3);
        this.stickerAdapter = new StickerAdapter(this.assetPaths, this);
        this.gridView2.setAdapter(this.stickerAdapter);

        this.gridView1 = findViewById(R.id.cd_gridview_sticker4);
        this.stickerAdapter = new StickerAdapter(this.assetPaths, this);
        this.gridView1.setAdapter(this.stickerAdapter);

        this.gridView = findViewById(R.id.cd_gridview_sticker5);
        this.stickerAdapter = new StickerAdapter(this.assetPaths, this);
        this.gridView.setAdapter(this.stickerAdapter);

        // The markers and cards are only assigned here, so onClick cannot safely run before
        // initViews completes.
        this.textstart1 = findViewById(R.id.start1);
        this.textstart2 = findViewById(R.id.start2);
        this.textstart3 = findViewById(R.id.start3);
        this.textstart4 = findViewById(R.id.start4);
        this.textstart5 = findViewById(R.id.start5);


        this.cardView = findViewById(R.id.cd_stick1);
        this.cardView1 = findViewById(R.id.cd_stick2);
        this.cardView2 = findViewById(R.id.cd_stick3);
        this.cardView3 = findViewById(R.id.cd_stick4);
        this.cardView4 = findViewById(R.id.cd_stick5);

        // All five cards share this activity as their listener, and onClick tells them apart by
        // view id.
        this.cardView.setOnClickListener(this);
        this.cardView1.setOnClickListener(this);
        this.cardView2.setOnClickListener(this);
        this.cardView3.setOnClickListener(this);
        this.cardView4.setOnClickListener(this);


    }

    /**
     * No active network gives a null NetworkInfo and returns false; a network that is still
     * connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadBannerAd() {

        // The placement id comes from the banner_fb string resource, and the ad is a fixed
        // 50-pixel-high banner built with the application context.
        bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.setAdListener(new StickerBannerAdListener(this));
        // Loading starts only after the listener is set, so load callbacks go to
        // StickerBannerAdListener.
        bannerAdView.loadAd();


    }

    /**
     * Lists the file names directly under the given assets folder and prefixes each with the
     * folder name, so every entry is a path relative to the assets root. For example, "cool"
     * containing "a.png" gives "cool/a.png".
     */
    public final void loadFaceFolder(String folderName) {
        this.assetPaths = new ArrayList<>();
        this.assetPaths.clear();
        try {
            // If list throws, the exception is only printed, and assetPaths stays an empty list
            // rather than null.
            String[] paths = getResources().getAssets().list(folderName);
            // A null listing adds no entries and leaves the list empty, so the adapter built next
            // shows no stickers.
            if (paths != null) {
                for (String name : paths) {
                    this.assetPaths.add(folderName + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
