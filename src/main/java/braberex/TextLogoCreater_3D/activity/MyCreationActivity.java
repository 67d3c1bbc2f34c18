/*
 * Shows the images saved under the app's own media bucket as a two-column grid, opens one in a
 * full-size detail view, and shares or deletes them. onCreate loads the banner ad only when a
 * network is up, then runs initViews, setupAlbum and setClickListeners in that order, because the
 * later two use views that initViews looks up. The grid and the activity share one imagePaths
 * list: loadImagePaths fills it from the media store and scanMediaFile empties it. The bottom bar
 * is visible only in the detail view, and the title holds the Album string only in the grid view;
 * onBackPressed and onDeleteButtonClicked branch on these. currentUri, set by showImageDetail, is
 * the image that shareImage and scanCurrentImage act on.
 */
package braberex.TextLogoCreater_3D.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.view.TouchImageView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AlbumAdListener;
import unnamed.AlbumDeleteClickListener;
import unnamed.AlbumItemClickListener;
import unnamed.AlbumRefreshTask;
import unnamed.AlbumShareClickListener;
import unnamed.BackButtonListener;
import unnamed.DeleteAllConfirmListener;
import unnamed.DeleteButtonListener;
import unnamed.DeleteConfirmListener;
import unnamed.FacebookShareListener;
import unnamed.InstagramShareListener;
import unnamed.MediaScanCompleteListener;
import unnamed.MediaScanListener;
import unnamed.ShareMoreClickListener;
import unnamed.TwitterShareListener;
import unnamed.WhatsAppShareListener;

public class MyCreationActivity extends AppCompatActivity {


    public RecyclerView albumRecycler;
    public AlbumAdapter albumAdapter;
    /**
     * Context used for dialogs, content queries and media scans.
     */
    public Activity activity = this;
    public String appName;
    /**
     * Holds absolute file paths from the media store's DATA column. The same list object is handed
     * to AlbumAdapter, so clearing it here empties the grid once notifyDataSetChanged runs.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * loadImagePaths reads the DATA column, the file path, from each row returned with these
     * columns.
     */
    public String[] projection = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
    };
    /**
     * Limits media-store images to a single bucket name; loadImagePaths binds the ? to the app
     * name.
     */
    public String selection = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " = ?";

    public LinearLayout deleteLayout;
    public MyCreationActivity activityInstance;
    public LinearLayout backLayout;
    public LinearLayout noImageLayout;
    public RelativeLayout bottomLayout;
    public TextView titleText;

    /**
     * Holds the Uri, adapter position and file path of the image last opened by showImageDetail.
     */
    public Uri imageUri;
    public int imageIndex;
    public String imagePath;

    public TouchImageView fullImageView;

    /**
     * The image that shareImage and scanCurrentImage act on. It stays null until showImageDetail
     * first runs.
     */
    public Uri currentUri;
    public Intent shareIntent;

    public LinearLayout bannerBottomLayout;
    public AdView adView;

    /**
     * Static entry to onDeleteButtonClicked for callers that hold only the activity.
     */
    public static void handleDeleteClick(MyCreationActivity myCreationActivity) {
        myCreationActivity.onDeleteButtonClicked();
    }

    /**
     * Must run after setContentView and before setupAlbum and setClickListeners, which read these
     * fields.
     */
    public final void initViews() {
        albumRecycler = findViewById(R.id.recyclerView);
        noImageLayout = findViewById(R.id.noImage);
        bottomLayout = findViewById(R.id.layBottom);
        backLayout = findViewById(R.id.layBack);
        deleteLayout = findViewById(R.id.layDelete);
        titleText = findViewById(R.id.txtTitle);
        fullImageView = findViewById(R.id.imgFull);

        // On first creation currentUri is still null, so this call scans nothing.
        scanCurrentImage();

        appName = getString(R.string.app_name);
    }

    public final void setClickListeners() {
        backLayout.setOnClickListener(new BackButtonListener(this));

        deleteLayout.setOnClickListener(new DeleteButtonListener(this));
    }


    public final void showDeleteAllDialog() {

        // The same listener object is registered for both the Yes and No buttons.
        DeleteAllConfirmListener listener = new DeleteAllConfirmListener(this );
        new AlertDialog.Builder(activity).setMessage("Are you sure to delete all images?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener).show();

    }



    /**
     * While an image is open the bottom bar is visible, so delete removes that one image; from the
     * grid it offers to delete every image.
     */
    public final void onDeleteButtonClicked() {
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            showDeleteDialog();
        } else {
            showDeleteAllDialog();
        }
    }

    /**
     * Deletes every entry in the folder named after the app at the root of external storage, then
     * has each deleted path rescanned so the media store drops it. If that folder is absent or is
     * not a directory, nothing happens.
     */
    public void deleteAllImages() {
        String imagesDir = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name);
        File imagesDirectory = new File(imagesDir);

        if (imagesDirectory.isDirectory()) {
            String[] children = imagesDirectory.list();
            for (int i = 0; i < children.length; i++) {
                new File(imagesDirectory, children[i]).delete();
                // A fresh File for the same name is passed on. On every pass scanMediaFile also
                // clears the list and shows the empty state.
                File fileToDelete = new File(imagesDirectory, children[i]);
                scanMediaFile(fileToDelete);
            }
        }
    }

    public final void showDeleteDialog() {
        DeleteConfirmListener deleteListener = new DeleteConfirmListener(this);

        new AlertDialog.Builder(activity).setMessage("Are you sure to delete?")
                .setPositiveButton("Yes", deleteListener)
                .setNegativeButton("No", deleteListener).show();
    }

    /**
     * Refills imagePaths with images whose bucket name equals the app name, in the provider's
     * default order, since no sort order is passed. A null cursor leaves the list empty; an empty
     * cursor has count 0, so no row is read.
     */
    public final void loadImagePaths() {
        imagePaths.clear();

        String[] selectionArgs = {getResources().getString(R.string.app_name)};

        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            // Rows are walked by count rather than by the result of moveToNext: each pass reads
            // the current row, then advances.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                imagePaths.add(path);
                cursor.moveToNext();
            }
            cursor.close();
        }
    }

    /**
     * Returns to the grid by hiding the share bar and restoring the Album title, which
     * onBackPressed and onDeleteButtonClicked test.
     */
    public void showAlbumList() {
        bottomLayout.setVisibility(View.GONE);
        titleText.setText(getString(R.string.Album));
    }

    /**
     * Loads the paths, attaches a two-column grid, sets the empty-state layout and delete button
     * by the count, and starts in grid mode.
     */
    public final void setupAlbum() {
        loadImagePaths();
        activityInstance = new MyCreationActivity();
        albumAdapter = new AlbumAdapter(activity, imagePaths);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);

        albumRecycler.setLayoutManager(gridLayoutManager);
        albumRecycler.setAdapter(albumAdapter);

        // For example, with no saved images the size is 0: the empty-state layout is shown and
        // setDeleteVisibility makes the delete button invisible.
        if (imagePaths.size() == 0) {
            noImageLayout.setVisibility(View.VISIBLE);
        } else {
            noImageLayout.setVisibility(View.GONE);
        }

        showAlbumList();
        setDeleteVisibility(imagePaths.size());
        titleText.setText(getString(R.string.Album));
    }


    // Method to check network connectivity
    public boolean isNetworkConnected() {
        // getActiveNetworkInfo is null when there is no default network, and a network that is
        // still connecting also counts.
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
        adView.setAdListener(new AlbumAdListener(this));

        // Load the banner ad
        adView.loadAd();
    }

    public void showNoImageLayout() {
        noImageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The title is compared with the Album string. On a match, back leaves the activity;
        // otherwise the open image is closed and the grid returns.
        if (titleText.getText().equals(getString(R.string.Album))) {
            super.onBackPressed();
        } else {
            showAlbumList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        bannerBottomLayout = findViewById(R.id.baannnerbottom);
        // Check network connectivity
        if (isNetworkConnected()) {
            loadBannerAd(); // Load ad only if network is available
            bannerBottomLayout.setVisibility(View.VISIBLE);
        } else {
            bannerBottomLayout.setVisibility(View.GONE); // Hide layout if no network
        }
        initViews();
        setupAlbum();
        setClickListeners();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy the AdView
        if (adView != null) {
            adView.destroy();
        }
    }

    // Shares the current image to the given package if it is installed
    public boolean isPackageInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is absent, which skips the
        // share and makes the result false. When the package is present, the image is shared
        // straight to it and true is returned.
        boolean found = true;
        try {
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);

            shareImage(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
            e.printStackTrace();
        }

        return found;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public static String getPathFromUriStatic(MyCreationActivity myCreationActivity, Uri uri) {
        return myCreationActivity.getPathFromUri(uri);
    }

    /*
    * The `AlbumAdapter` class is a custom adapter that extends `RecyclerView.Adapter` for displaying a
    * list of images in an album.
    */
    // RecyclerView Adapter to display images
    public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
        /**
         * This is the activity's own list object, so calling notifyDataSetChanged after it changes
         * shows both added and cleared entries.
         */
        public ArrayList<String> imagePaths;
        public Activity activity;

        public AlbumAdapter(Activity activity, ArrayList<String> imagePaths) {
            this.activity = activity;
            this.imagePaths = imagePaths;
        }

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated without attaching it, because the RecyclerView attaches it
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_album, parent, false);
            return new AlbumViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {

            // The stored value is a plain file path, so Uri.parse gives a Uri with no scheme whose
            // path is that file.
            Uri imageUri = Uri.parse(imagePaths.get(position));
            holder.imageView.setImageURI(imageUri);

            String imagePath = imagePaths.get(position);
            // File names are expected as "yyyyMMdd_HHmmss.ext". A part that is missing or does not
            // parse is taken from the file's last-modified time.
            String[] nameParts = imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.lastIndexOf(".")).split("_");

            // File.lastModified returns 0 for a missing file, which makes the epoch the fallback.
            Date modified = new Date(new File(imagePath).lastModified());
            Date date = modified;

            try {
                date = new SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(nameParts.length > 1 ? nameParts[1] : "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Formats a 12-hour clock with an AM/PM marker in the device's default locale.
            String formattedTime = new SimpleDateFormat("hh:mm a").format(date);

            // Reset so that a failed date parse falls back to the modified time rather than to the
            // time-only value parsed above, which would land on the epoch day.
            date = modified;

            try {
                date = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(nameParts[0]);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This label becomes the title in the detail view: day/month/year followed by the
            // time.
            String nameWithTime = new SimpleDateFormat("dd/MM/yyyy").format(date) + " " + formattedTime;

            // Each listener captures the Uri, position and path at bind time.
            holder.imageView.setOnClickListener(new AlbumItemClickListener(this ,imageUri, nameWithTime , position, imagePath));

            holder.shareButton.setOnClickListener(new AlbumShareClickListener(this, imageUri));

            holder.deleteButton.setOnClickListener(new AlbumDeleteClickListener(this, imageUri, position));
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        /**
         * Shares a given image to any app that accepts it. The media-store Uri is turned into a
         * file path, wrapped as a FileProvider content Uri, and sent with read permission granted
         * plus a text line.
         */
        public final void shareImageUri(Uri imageUri) {
            File file = new File(MyCreationActivity.getPathFromUriStatic(MyCreationActivity.this, imageUri));
            String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

            // getUriForFile throws IllegalArgumentException unless a provider is registered under
            // this authority and the file lies in one of its configured paths.
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + activity.getResources().getString(R.string.app_name) + "\n" + url);

            activity.startActivity(shareIntent);
        }

        public class AlbumViewHolder  extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public LinearLayout deleteButton;
            public LinearLayout shareButton;

            public AlbumViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                deleteButton = itemView.findViewById(R.id.imgDelete);
                shareButton = itemView.findViewById(R.id.imgShare);
            }
        }

        /**
         * Runs AlbumRefreshTask 100 ms later on the looper of the thread that calls this method.
         */
        public void scheduleRefresh(String imagePath, int position) {
            new Handler().postDelayed(new AlbumRefreshTask(this, imagePath, position), 100);
        }

    }

    /**
     * INVISIBLE keeps the button's space in the layout, unlike GONE.
     */
    public void setDeleteVisibility(int size) {
        if (size == 0) {
            deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            deleteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before KitKat, a media-mounted broadcast over all of external storage triggers a rescan.
     * From KitKat on, only the given path is scanned, and MediaScanCompleteListener is told when
     * the scan ends.
     */
    public void scanMediaFile(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        } else {
            String[] paths = new String[]{file.toString()};
            MediaScannerConnection.scanFile(activity, paths, null, new MediaScanCompleteListener(this));
        }

        // The grid is then emptied and the empty state shown at once, whatever the scan finds.
        imagePaths.clear();
        albumAdapter.notifyDataSetChanged();
        noImageLayout.setVisibility(View.VISIBLE);
        setDeleteVisibility(0);
    }

    /**
     * Option 6 shares with no target package. Options 1 to 5 and 7 go through isPackageInstalled
     * with a fixed package and show a toast only when that package is missing. Any other value
     * does nothing.
     */
    public void shareToApp(int option) {
        switch (option) {
            case 1:
                if (!isPackageInstalled("com.whatsapp")) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (!isPackageInstalled("com.instagram.android")) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (!isPackageInstalled("com.facebook.katana")) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (!isPackageInstalled("com.facebook.orca")) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (!isPackageInstalled("com.bsb.hike")) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                shareImage("");
                break;
            case 7:
                if (!isPackageInstalled("com.twitter.android")) {
                    Toast.makeText(this, "Install Twitter first", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds the share from currentUri, so showImageDetail must have run first. An empty package
     * name lets any matching app receive the intent; otherwise setPackage limits it to that app.
     */
    public final void shareImage(String packagename) {
        File file = new File(getPathFromUri(currentUri));
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();

        Uri imageUri = FileProvider.getUriForFile(MyCreationActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("*/*");

        if (!packagename.equals("")) shareIntent.setPackage(packagename);

        // The receiving app can open the content Uri only through this grant.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + getResources().getString(R.string.app_name) + "\n" + url);

        startActivity(shareIntent);
    }

    /**
     * Resolves a Uri to a file path through the DATA column of the first row. When the resolver
     * returns no cursor, the Uri's own path is used as it is.
     */
    public final String getPathFromUri(Uri uri) {
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);

        if (cursor == null) {
            return uri.getPath();
        }

        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

        String path = cursor.getString(idx);
        cursor.close();

        return path;
    }

    /**
     * Opens the detail view: it sets the date title, shows the share bar and the full image, and
     * wires the share targets. Because the bar is now visible, delete applies to this image only.
     */
    public void showImageDetail(Uri imageUri, String nameWithTime, int position, String imagePath) {
        titleText.setText(nameWithTime);
        bottomLayout.setVisibility(View.VISIBLE);

        this.imageUri = imageUri;
        this.imageIndex = position;
        this.imagePath = imagePath;

        fullImageView.setImageURI(imageUri);

        // Set before scanCurrentImage and the share buttons, because both read it.
        this.currentUri = imageUri;
        scanCurrentImage();

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        findViewById(R.id.lyWhatsapp).setOnClickListener(new WhatsAppShareListener(this));

        findViewById(R.id.lyInsta).setOnClickListener(new InstagramShareListener(this));

        findViewById(R.id.lyFb).setOnClickListener(new FacebookShareListener(this));

        findViewById(R.id.lyTwitter).setOnClickListener(new TwitterShareListener(this));

        findViewById(R.id.lyMore).setOnClickListener(new ShareMoreClickListener( this));

    }

    /**
     * Asks the media scanner to rescan the open image's file and calls MediaScanListener when the
     * scan is done. It does nothing until an image has been opened.
     */
    public void scanCurrentImage() {
        if (currentUri != null) {
            File file = new File(getPathFromUri(currentUri));
            String[] paths = new String[]{file.toString()};
            MediaScannerConnection.scanFile(activity, paths, null, new MediaScanListener(this));
        }

    }
}
