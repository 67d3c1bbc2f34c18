/*
 * Robolectric tests of the home screen. launch() can grant storage and camera before building
 * SplashActivity, opened() empties the activity's started-intent queue and returns the last screen
 * named in it, and idle() moves the main looper's clock forward. The tests check the permission
 * and ad requests made on start, the pulsing of the four buttons, that Start and My Creation open
 * their screens only once both permissions are granted, that a loaded interstitial shows a dialog
 * before navigating, and the rate and share intents.
 */
package braberex.TextLogoCreater_3D;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import braberex.TextLogoCreater_3D.activity.MainActivity;
import braberex.TextLogoCreater_3D.activity.MyCreationActivity;
import braberex.TextLogoCreater_3D.activity.SplashActivity;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noFill() {
        // Resets the stub's static fill flag so later tests get unfilled ads again.
        InterstitialAd.fillForTest(false);
    }

    private static SplashActivity launch(boolean storageGranted) {
        if (storageGranted) {
            // Both permissions are granted because a screen opens only when both are held, as the
            // permission-result test shows.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The screen the home screen opened last, skipping the system's permission dialogs. */
    private static String opened(SplashActivity activity) {
        String screen = null;
        // The queue is emptied on every call, so null means no screen has opened since the last
        // call.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) screen = intent.getComponent().getClassName();
        }
        return screen;
    }

    private static void idle(long millis) {
        // idleFor advances the clock and runs every task and frame that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void homeScreenPulsesItsButtonsAsksPermissionsAndRequestsAds() {
        // Frames then run only as the test moves the clock, so the pulse can be sampled.
        ShadowChoreographer.setPaused(true);
        SplashActivity activity = launch(false);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Launching without grants asks at once for both permissions, under request code 1.
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[1]);
        // The ad stubs answer these loads with an error when nothing fills them; non-empty logs
        // under both tags show that a native load and an interstitial load were both made and
        // reported.
        assertFalse(ShadowLog.getLogsForTag("Native Error:: ").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("Interstitial Error:: ").isEmpty());

        int[] ids = {R.id.start, R.id.mycreation, R.id.rate, R.id.share};
        float[] smallest = {1, 1, 1, 1};
        // Takes 30 samples 50 ms apart, covering 1.5 s; at each one X and Y scale must match, and
        // the smallest scale seen for each button is kept.
        for (int step = 0; step < 30; step++) {
            idle(50);
            for (int i = 0; i < ids.length; i++) {
                View button = activity.findViewById(ids[i]);
                assertEquals(button.getScaleX(), button.getScaleY(), 0.001f);
                smallest[i] = Math.min(smallest[i], button.getScaleX());
            }
        }
        for (int i = 0; i < ids.length; i++) {
            // At some sample each button shrank to about half size (0.5 ± 0.06), and at the last
            // sample each is back at full size.
            assertEquals(0.5f, smallest[i], 0.06f);
            assertEquals(1f, activity.findViewById(ids[i]).getScaleX(), 0.001f);
        }
    }

    @Test
    public void startAndMyCreationOpenTheirScreensWithStorageGranted() {
        SplashActivity activity = launch(true);

        activity.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), opened(activity));
        activity.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), opened(activity));
    }

    @Test
    public void screenOpensOnlyOnceThePermissionAnswerGrantsBoth() {
        SplashActivity activity = launch(false);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        // Before any answer the tap opens nothing; a partial grant and an empty result, as from a
        // dismissed dialog, still open nothing.
        activity.findViewById(R.id.mycreation).performClick();
        assertNull(opened(activity));
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(1, asked, new int[0]);
        assertNull(opened(activity));

        // Once both are granted, the screen tapped earlier opens without another tap.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MyCreationActivity.class.getName(), opened(activity));
    }

    @Test
    public void loadedInterstitialShowsTheAdDialogThenOpensTheScreen() {
        // Set before launch so that the interstitial the splash screen loads comes back loaded.
        InterstitialAd.fillForTest(true);
        SplashActivity activity = launch(true);

        activity.findViewById(R.id.start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView gif = dialog.findViewById(R.id.gifView);
        // The dialog's gif is a running AnimatedImageDrawable, and no screen opens while the
        // dialog is showing.
        assertTrue(((AnimatedImageDrawable) gif.getDrawable()).isRunning());
        assertNull(opened(activity));

        // After 2 s the dialog has closed, MainActivity has opened and the interstitial has been
        // shown.
        idle(2000);
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), opened(activity));
        assertTrue(SplashActivity.getInterstitialAd(activity).isShown());
    }

    @Test
    public void rateOpensTheMarketPageAndShareSendsTheAppLink() {
        SplashActivity activity = launch(true);

        activity.findViewById(R.id.rate).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Rate opens the store page through a market: URI carrying the package id.
        assertEquals("market://details?id=braberex.TextLogoCreater_3D", market.getDataString());

        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=braberex.TextLogoCreater_3D"));
    }
}
