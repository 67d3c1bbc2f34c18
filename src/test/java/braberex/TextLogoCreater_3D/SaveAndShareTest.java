/*
 * Robolectric tests of the editor's save step and of the share screen it opens. Before each test a
 * 1000x1000 JPEG filled with LOGO is written to the private file "myImage" and a fresh
 * PreviewActivity is built. save() taps save and pumps the main looper until the editor starts an
 * activity for result, and openShareScreen() replays that intent into ShareActivity. The tests
 * check the written PNG, the intents the share buttons send, that a loaded interstitial holds back
 * the share screen, and the request made when storage is not granted.
 */
package braberex.TextLogoCreater_3D;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;
import braberex.TextLogoCreater_3D.activity.ShareActivity;
import braberex.TextLogoCreater_3D.activity.SplashActivity;
import braberex.TextLogoCreater_3D.activity.Stickermain_activity;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import unnamed.AppState;
import unnamed.BaseSticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareTest {
    /**
     * Fill colour of the source picture; the saved PNG keeps it wherever neither the sticker nor
     * its handles cover it.
     */
    private static final int LOGO = Color.rgb(40, 160, 40);
    private final Context context = RuntimeEnvironment.getApplication();
    private PreviewActivity editor;

    @Before
    public void openEditorOnALogo() throws Exception {
        // FileProvider's static root cache would otherwise still point at an earlier test's
        // storage folder, and the content Uri checked in the share test depends on this test's
        // folder.
        TestStorage.forgetFileProviderRoots();
        Bitmap logo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        logo.eraseColor(LOGO);
        // Even at quality 100, JPEG is lossy, which is why the later pixel check allows a
        // tolerance.
        try (FileOutputStream out = context.openFileOutput("myImage", Context.MODE_PRIVATE)) {
            logo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    @After
    public void noFill() {
        // fill is a static flag in the InterstitialAd stub, so a test that turned it on would
        // otherwise leave later tests with loaded ads.
        InterstitialAd.fillForTest(false);
    }

    /** Taps save and waits for the background write to hand the share screen's intent over. */
    private ShadowActivity.IntentForResult save() throws InterruptedException {
        editor.findViewById(R.id.iv_save).performClick();
        // Allows up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds; each idle runs
        // whatever the background write has posted back to the main thread.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            if (started != null) {
                // Robolectric also records a for-result launch in the plain started list, so the
                // same launch is consumed here and cannot turn up in a later
                // getNextStartedActivity call on the editor.
                shadowOf(editor).getNextStartedActivity();
                return started;
            }
            Thread.sleep(10);
        }
        // Callers read started.intent at once, so a timeout shows up as a NullPointerException
        // rather than as an assertion message.
        return null;
    }

    private File appFolder() {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    private ShareActivity openShareScreen(ShadowActivity.IntentForResult started) {
        // Building ShareActivity from the editor's own intent carries its extras, so the share
        // screen sees exactly what the editor passed.
        return Robolectric.buildActivity(ShareActivity.class, started.intent).setup().get();
    }

    @Test
    public void saveWritesThePngWithoutHandlesAndTheShareScreenShowsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap blue = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // The picker leaves its chosen bitmap in this static field, so setting it and then
        // answering the picker launch with RESULT_OK has the same effect as choosing this 100x80
        // blue sticker.
        Stickermain_activity.sharedBitmap = blue;
        editor.findViewById(R.id.iv_sticker).performClick();
        // Drops the plain record of the picker launch; the next line answers the for-result
        // record.
        shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        BaseSticker sticker = editor.stickerView.getCurrentSticker();
        float[] corners = new float[8], mapped = new float[8];
        // getCornerPoints gives the sticker's own corners and mapPoints moves them through its
        // matrix to view coordinates; the point 8 px up and left of the first corner is sampled
        // further down.
        sticker.getCornerPoints(corners);
        sticker.mapPoints(mapped, corners);
        PointF outsideCorner = new PointF(mapped[0] - 8, mapped[1] - 8);

        ShadowActivity.IntentForResult started = save();
        // Request code 1 and the ShareActivity component identify the share-screen launch.
        assertEquals(1, started.requestCode);
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        File[] saved = appFolder().listFiles();
        assertEquals(1, saved.length);
        // The name must be eight digits, an underscore, six digits and .png, e.g.
        // 12345678_123456.png.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals(saved[0].getAbsolutePath(), AppState.savedImagePath);
        // The shadow records every path handed to MediaScannerConnection, so this shows the file
        // was sent to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // Matching mainFrame's width shows the PNG is drawn from that view at its laid-out size.
        assertEquals(editor.mainFrame.getWidth(), png.getWidth());
        // The sticker is added centred, so the middle of the image is blue.
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // The close handle and the border would cover this spot beside the corner.
        assertEquals(LOGO, png.getPixel((int) outsideCorner.x, (int) outsideCorner.y), 0x030303);

        ShareActivity share = openShareScreen(started);
        ImageView shown = share.findViewById(R.id.shareImg);
        // The share screen's drawable has the PNG's width, which ties it to the saved file.
        assertEquals(png.getWidth(), shown.getDrawable().getIntrinsicWidth());
        share.findViewById(R.id.home).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP, together with the share screen finishing, returns to the existing splash
        // screen instead of stacking another one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }

    @Test
    public void appButtonsShareTheFileToInstalledAppsOnly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareActivity share = openShareScreen(save());

        share.findViewById(R.id.lyWhatsapp).performClick();
        // With no WhatsApp package installed, the button only shows this toast and starts nothing.
        assertEquals("Install WhatsApp first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a PackageInfo under that name in the shadow package manager makes the app
        // treat WhatsApp as installed.
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        share.findViewById(R.id.lyWhatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The read grant lets the receiving app open the content Uri.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content Uri under the app's FileProvider authority, not a file path, and
        // it names the saved PNG.
        assertEquals("braberex.TextLogoCreater_3D.my.package.name.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(AppState.savedImagePath).getName()));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=braberex.TextLogoCreater_3D"));

        share.findViewById(R.id.lyMore).performClick();
        Intent more = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, more.getAction());
        // With no package set, any app that accepts the send can receive it.
        assertNull(more.getPackage());
        assertEquals(stream, more.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.back).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void loadedInterstitialShowsTheAdDialogBeforeTheShareScreen() throws Exception {
        // The stub reads this flag on each loadAd call, and the editor built in @Before loaded its
        // ad while the flag was false, so a new editor is built.
        InterstitialAd.fillForTest(true);
        editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        editor.findViewById(R.id.iv_save).performClick();
        Dialog adDialog = null;
        // Polls for up to 500 rounds for the latest dialog that contains a gifView, the mark of
        // the ad dialog.
        for (int i = 0; i < 500 && adDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gifView) != null) adDialog = ShadowDialog.getLatestDialog();
            Thread.sleep(10);
        }
        assertTrue(adDialog.isShowing());
        // While the dialog is showing, the share screen has not been started.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        // Two seconds of clock time close the dialog; only then does the share screen start, and
        // the interstitial has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(adDialog.isShowing());
        assertEquals(1, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertTrue(PreviewActivity.getInterstitialAd(editor).isShown());
    }

    @Test
    public void withoutStoragePermissionSaveAsksForItAndWritesNothing() {
        editor.findViewById(R.id.iv_save).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        // Request code 5 and a missing app folder show that save stopped at the permission
        // request.
        assertEquals(5, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertFalse(appFolder().exists());
    }
}
