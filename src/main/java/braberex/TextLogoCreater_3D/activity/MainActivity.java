/*
 * Shows a vertical list of fourteen drawable images and, only when a network is up at creation, a
 * banner ad in the bottom bar. The ad view is created in loadBannerAd and released in onDestroy.
 */
package braberex.TextLogoCreater_3D.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import braberex.TextLogoCreater_3D.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener;
import unnamed.ImageItem;
import unnamed.ImageListAdapter;
import unnamed.MainBannerAdListener;

public class MainActivity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public List<ImageItem> items;
    public LinearLayout bannerContainer; // Bottom layout holding the banner ad

    public AdView adView; // Facebook Banner Ad view

    // Method to check network connectivity
    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo is null when there is no default network, and a network that is
        // still connecting also counts as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    // Method to load Facebook Banner Ad
    public final void loadBannerAd() {
        // Create the AdView
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

        // Add AdView to the banner container
        LinearLayout banner = findViewById(R.id.banner_container);
        banner.addView(adView);

        // Set ad listener
        adView.setAdListener(new MainBannerAdListener(this));

        // Load the banner ad
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // The activity is closed with finish directly instead of going through the default back
        // handling.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById call below reads from it.
        setContentView(R.layout.activity_main);

        View backImageView = findViewById(R.id.iv_back);
        bannerContainer = findViewById(R.id.baannnerbottom);

        // Check network connectivity
        if (isNetworkAvailable()) {
            loadBannerAd(); // Load ad only if network is available
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE); // Hide layout if no network
        }

        backImageView.setOnClickListener(new BackClickListener(this));


        items = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);




        // Drawables are looked up by name, name0 through name13, in the app's package.
        // getIdentifier returns 0 for a name with no drawable, and that 0 is still added as an
        // item. The items are added in index order, which is their top-to-bottom order in the
        // list.
        for (int i = 0; i < 14; i++) {
            ImageItem imageItem = new ImageItem(getResources().getIdentifier("name" + String.valueOf(i), "drawable", "braberex.TextLogoCreater_3D"));
            items.add(imageItem);


        }

        // Initialize the adapter

        ImageListAdapter adapter = new ImageListAdapter(items, this);
        // The layout is vertical and not reversed, so item 0 is shown at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // Set the adapter
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void onDestroy() {
        // adView is only set by loadBannerAd, so it stays null when there was no network at
        // creation.
        super.onDestroy();
        // Destroy the AdView
        if (adView != null) {
            adView.destroy();
        }
    }
}
