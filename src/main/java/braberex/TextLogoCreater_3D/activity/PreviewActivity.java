/*
 * Lets the user edit a picture read from the app's private file "myImage". Stickers and text
 * images returned by two other screens are added onto a StickerView. A brightness seek bar and an
 * effect list sit in two bottom panels, and each menu button hides the panel it does not use.
 * Saving captures the whole main frame as a bitmap, writes it as a PNG under external storage on a
 * background task and records its path in AppState. ShareActivity then opens, either at once or
 * two seconds after an ad dialog when an interstitial has loaded, and a RESULT_OK from it closes
 * this screen with RESULT_OK too.
 */
package braberex.TextLogoCreater_3D.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.view.HorizontalListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AppState;
import unnamed.DeleteIconEvent;
import unnamed.DrawableSticker;
import unnamed.EffectAdapter;
import unnamed.EffectItemClickListener;
import unnamed.FlipHorizontallyEvent;
import unnamed.PreviewBannerListener;
import unnamed.PreviewInterstitialListener;
import unnamed.PreviewToShareTask;
import unnamed.ScanCompletedListener;
import unnamed.SeekBarChangeListener;
import unnamed.StickerCircleHandle;
import unnamed.ZoomIconEvent;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener {

    public Intent intent;
    public StickerView stickerView;
    public ImageView previewImage;
    public ImageView backButton;
    public ImageView saveButton;

    //Horizontal list
    public HorizontalListView effectList;
    public EffectAdapter effectAdapter;
    public ArrayList<Integer> effectIds = new ArrayList<>();

    // bottom menu
    public ImageView textButton;
    public ImageView stickerButton;
    public ImageView brightnessButton;
    public ImageView filterButton;

    // bottom submenu item
    public SeekBar brightnessSeekBar;
    public LinearLayout effectLayout;
    public LinearLayout brightnessLayout;

    public StickerCircleHandle scaleIcon;
    public StickerCircleHandle flipIcon;
    public StickerCircleHandle closeIcon;

    public FrameLayout mainFrame;
    /**
     * Row-major 4x5 matrix for ColorMatrixColorFilter that starts as the identity. applyBrightness
     * rewrites only entries 4, 9 and 14, the constant offsets added to red, green and blue, so
     * alpha and the channel scales stay at 1.
     */
    public float colorMatrix[] = new float[] {1.0f,0.0f,0.0f,0.0f,0.0f,
            0.0f,1.0f,0.0f,0.0f,0.0f,
            0.0f,0.0f,1.0f,0.0f,0.0f,
            0.0f,0.0f,0.0f,1.0f,0.0f };

    //adstart

    public InterstitialAd interstitialAd;
    public AlertDialog adDialog;

    public LinearLayout bannerBottom;
    public AdView bannerAd;

    //adend

    public static void callApplyBrightness(PreviewActivity activity, ImageView view, int brightness) {
        activity.applyBrightness(view, brightness);
    }

    public static InterstitialAd getInterstitialAd(PreviewActivity activity) {
        return activity.interstitialAd;
    }

    public static EffectAdapter getEffectAdapter(PreviewActivity activity) {
        return activity.effectAdapter;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        //adstart

        loadInterstitialAd();
        bannerBottom = findViewById(R.id.baannnerbottom);
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }

        //adend


        intent = getIntent();

        // initViews must run first, because loadImage writes into previewImage and the icon setup
        // below needs stickerView, and both are looked up there.
        initViews();
        loadImage();
        // Each handle pairs an icon with a touch event, and the three handles are registered
        // together in the single setIcons call below.
        closeIcon = new StickerCircleHandle(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        closeIcon.setTouchListener(new DeleteIconEvent());

        scaleIcon = new StickerCircleHandle(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.setTouchListener(new ZoomIconEvent());

        flipIcon = new StickerCircleHandle(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setTouchListener(new FlipHorizontallyEvent());

        stickerView.setIcons(Arrays.asList(closeIcon, scaleIcon, flipIcon));
    }


    @SuppressLint("WrongViewCast")
    public final void initViews() {
        stickerView = findViewById(R.id.sticker_view);
        previewImage = findViewById(R.id.preview_iv);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        saveButton = findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);

        textButton = findViewById(R.id.iv_text);
        textButton.setOnClickListener(this);

        stickerButton = findViewById(R.id.iv_sticker);
        stickerButton.setOnClickListener(this);

        brightnessButton = findViewById(R.id.iv_brightness);
        brightnessButton.setOnClickListener(this);

        filterButton = findViewById(R.id.iv_filter);
        filterButton.setOnClickListener(this);

        brightnessSeekBar = findViewById(R.id.seek_bright);
        initBrightnessSeekBar();
        effectLayout = findViewById(R.id.ll_effect);
        brightnessLayout = findViewById(R.id.ll_brightness);

        effectList = findViewById(R.id.hlv_effect);
        mainFrame = findViewById(R.id.main_frm);
        initEffectList();
    }

//adstart
public boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    if (activeNetwork != null) {
        return activeNetwork.isConnectedOrConnecting();
    }
    return false;
}

    public final void loadBannerAd() {

        // Built with the application context and the banner placement id from resources, then
        // added to banner_container before loading so the ad has a place to render when it
        // arrives.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new PreviewBannerListener(this));
        bannerAd.loadAd();
    }

    public final void loadInterstitialAd() {

        // The loaded ad is not shown here. After a save, SaveImageTask checks isAdLoaded to decide
        // whether to show the ad dialog first.
        interstitialAd = new InterstitialAd(getApplicationContext(),  getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new PreviewInterstitialListener(this));
        interstitialAd.loadAd();
    }

    //adend


    public final void initBrightnessSeekBar() {
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
    }

    public final void initEffectList() {
        // Fills the list handed to the adapter with 18 copies of the same launcher icon id, so the
        // list length sets how many effect entries the adapter gets.
        for (int i=0; i<18; i++) effectIds.add(R.mipmap.ic_launcher);

        effectAdapter = new EffectAdapter(this, effectIds);
        effectList.setAdapter(effectAdapter);
        effectList.setOnItemClickListener(new EffectItemClickListener(this));
    }

    public final void applyBrightness(ImageView img, int brightness) {
        // Maps the slider value to a colour offset. A value of 255 gives 0 and leaves the image
        // unchanged, while 200 gives -55, which is added to each of red, green and blue and
        // darkens the picture. The filter is set on previewImage, and the shared colorMatrix array
        // is reused on every call.
        float value = brightness - 255;
        colorMatrix[4] = value;
        colorMatrix[9] = value;
        colorMatrix[14] = value;
        previewImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    public void loadImage() {
        Bitmap b = null;
        // Reads the picture left in the app's private files under "myImage", and
        // try-with-resources closes the stream. If the file is missing or unreadable, b stays
        // null; decodeStream also returns null for data it cannot decode. In either case the view
        // is left without a bitmap.
        try (InputStream in = openFileInput("myImage")) {
            b = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        previewImage.setImageBitmap(b);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Text and sticker close both panels before starting their screens. Brightness and filter
        // each show their own panel and hide the other.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_save:
                brightnessLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                // From API 23 the write permission is checked at run time. When it is missing,
                // request code 5 is sent and the save does not run during this click; older
                // versions save directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        saveImage();
                    } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                    }
                } else {
                    saveImage();
                }
                break;
            case R.id.iv_text:
                brightnessLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                Intent addTextIntent = new Intent(this, AddTextActivity.class);
                // Request code 100 comes back to onActivityResult, which turns the text bitmap
                // into a sticker.
                startActivityForResult(addTextIntent, 100);
                break;
            case R.id.iv_sticker:
                brightnessLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                Intent stickerIntent = new Intent(this, Stickermain_activity.class);
                // Request code 10 is matched in onActivityResult to add the chosen sticker.
                startActivityForResult(stickerIntent, 10);
                break;
            case R.id.iv_brightness:
                brightnessLayout.setVisibility(View.VISIBLE);
                effectLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_filter:
                effectLayout.setVisibility(View.VISIBLE);
                brightnessLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. The codes match the requests made in this
        // activity: 10 for stickers, 100 for text and 1 for the share screen opened by
        // SaveImageTask.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10:
                    addStickerFromResult();
                    break;
                case 100:
                    addBitmapSticker();
                    break;
                case 1:
                    // A RESULT_OK from the share screen is passed on to this activity's caller,
                    // and the editor closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    public final void addStickerFromResult() {
        // The bitmap comes from a static field of Stickermain_activity, not from the result
        // Intent, so it has to be set before that screen returns RESULT_OK. It is wrapped as a
        // BitmapDrawable and added as a new sticker.
        Drawable d = new BitmapDrawable(getResources(), Stickermain_activity.sharedBitmap);
        stickerView.addSticker(new DrawableSticker(d));
    }

    public final void addBitmapSticker() {
        // Same as above, but the bitmap is the static textBitmap of AddTextActivity.
        Drawable d = new BitmapDrawable(getResources(), AddTextActivity.textBitmap);
        stickerView.addSticker(new DrawableSticker(d));
    }

    /**
     * stickerView.setLocked is called with true before the frame is captured and with false again
     * in onResume, or in SaveImageTask if the write fails. Keep that pairing if the steps are
     * reordered.
     */
    public final void saveImage() {
        stickerView.setLocked(true);
        // The capture runs on the UI thread before the task starts, while the sticker view is
        // locked. Only the file write moves to the background.
        AppState.previewBitmap = captureLayout(mainFrame);
        SaveImageTask imageTask = new SaveImageTask(AppState.previewBitmap);
        imageTask.execute();
    }

    /**
     * Writes a bitmap to a timestamped PNG off the UI thread. The File varargs parameter is not
     * read, and execute is called with no arguments.
     */
    public class SaveImageTask extends AsyncTask<File, String, File> {
        public ProgressDialog progressDialog;
        public Bitmap bitmap;

        public SaveImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public PreviewActivity getActivity() {
            return PreviewActivity.this;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so the
            // user waits until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(PreviewActivity.this);
            progressDialog.setTitle("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public File doInBackground(File... voids) {
            // Runs on a worker thread. The folder is named after the app_name string and sits at
            // the root of external storage; mkdirs changes nothing when the folder already exists.
            File folder = Environment.getExternalStorageDirectory();
            File file = new File(folder.getAbsolutePath() +"/"+ getResources().getString(R.string.app_name));
            file.mkdirs();
            // The name carries the time down to the second, so a save in a new second gets a new
            // file.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date log = new Date();
            String strdate = dateFormat.format(log);
            strdate = strdate+".png";
            File imageFile = new File(file, strdate);
            imageFile.renameTo(imageFile);
            // The absolute path is stored in AppState.savedImagePath. ShareActivity reads it both
            // to preview the image and to share it.
            AppState.savedImagePath = folder.getAbsolutePath() +"/"+ getResources().getString(R.string.app_name)+"/"+strdate;
            // A write failure is printed and null is returned, so onPostExecute neither scans nor
            // shares a file that may not exist.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                // Quality 100 has no effect for PNG, which is lossless, and try-with-resources
                // closes the stream after the flush.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return imageFile;
        }

        @Override
        public void onPostExecute(File file) {
            // Runs on the UI thread, and the progress dialog is dismissed before either branch.
            progressDialog.dismiss();
            if (file == null) {
                // The sticker handles come back, as they do in onResume after the share screen.
                stickerView.setLocked(false);
                Toast.makeText(PreviewActivity.this, R.string.error_save, Toast.LENGTH_SHORT).show();
                return;
            }
            // Asks the media scanner to index the new file so gallery apps can list it. The
            // callback object is given this task.
            MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{file.toString()}, null, new ScanCompletedListener(this));


            // Only a finished interstitial takes the ad route. An ad that is still loading, or
            // that failed, falls back to opening ShareActivity at once.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                showAdDialog();

                // opens the share screen after the ad dialog has been shown for a while
                new Handler().postDelayed(new PreviewToShareTask(this), 2000);


            } else {

                Intent intent = new Intent(PreviewActivity.this, ShareActivity.class);
                // Request code 1 lets onActivityResult close this screen when the share screen
                // reports RESULT_OK.
                startActivityForResult(intent, 1);

            }
        }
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
        // A transparent window background leaves only the inflated layout and its GIF visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        adDialog.show();
    }

    public final Bitmap captureLayout(FrameLayout layout) {
        // The bitmap has the frame's current size, so the frame must already be laid out, because
        // Bitmap.createBitmap rejects a width or height of 0. draw then renders the frame and all
        // its children, stickers included, into it.
        Bitmap viewBmp = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas viewCanvas = new Canvas(viewBmp);
        layout.draw(viewCanvas);
        return viewBmp;
    }

    @Override
    public void onResume() {
        // This reverses the setLocked(true) call made in saveImage, so the sticker view returns to
        // its editing state after the share screen.
        stickerView.setLocked(false);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //adstart
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        //adend
    }
}
