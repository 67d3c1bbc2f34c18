/*
 * Exercises the logo editor, PreviewActivity, on a flat red logo that the setup writes as a JPEG
 * named myImage to private storage before starting the activity with a name extra. Tests read
 * results by rendering the main frame to a bitmap. Brightness and filter changes, stickers
 * returned from the text and sticker screens, and moves made with synthetic touch gestures are all
 * checked as pixel colours or as sticker geometry. The picture for a returned sticker is handed
 * over through static bitmap fields, which must be set before the button is clicked.
 */
package braberex.TextLogoCreater_3D;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;
import braberex.TextLogoCreater_3D.activity.PreviewActivity;
import braberex.TextLogoCreater_3D.activity.Stickermain_activity;
import braberex.TextLogoCreater_3D.view.HorizontalListView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseSticker;
import unnamed.ColorFilters;
import unnamed.DrawableIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * Flat colour of the test logo. The logo is stored as JPEG, so assertColour allows 6 per
     * channel.
     */
    private static final int LOGO = Color.rgb(200, 40, 40);
    private PreviewActivity activity;

    @Before
    public void openEditorOnALogo() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap logo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        logo.eraseColor(LOGO);
        try (FileOutputStream out = context.openFileOutput("myImage", Context.MODE_PRIVATE)) {
            logo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        activity = Robolectric.buildActivity(PreviewActivity.class, new Intent(context, PreviewActivity.class).putExtra("name", "ab")).setup().get();
    }

    private int frameColour(float x, float y) {
        // Captures the frame afresh on every call, so each reading reflects the filters and
        // stickers applied so far.
        return activity.captureLayout(activity.mainFrame).getPixel((int) x, (int) y);
    }

    private static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 6);
        assertEquals(Color.green(expected), Color.green(actual), 6);
        assertEquals(Color.blue(expected), Color.blue(actual), 6);
    }

    /**
     * Sends one gesture. All events share the down time and are spaced 50 ms apart; the first is
     * DOWN, the last UP and any in between MOVE, so two points make a tap and more make a drag.
     */
    private static void touch(View view, float[]... points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 50 * i, action, points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling lets the redraws and handlers posted by the gesture run before the caller reads
        // pixels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Returns the sticker a result brings back: its left half blue and its right half yellow. */
    private BaseSticker addStickerThroughResult(int button, int requestCode) {
        Bitmap sticker = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.YELLOW);
        for (int x = 0; x < 50; x++) for (int y = 0; y < 80; y++) sticker.setPixel(x, y, Color.BLUE);
        // Request code 100 hands the picture over through the text screen's static field, and any
        // other code through the sticker screen's. The field is set before the click so it is in
        // place when the result arrives.
        if (requestCode == 100) AddTextActivity.textBitmap = sticker; else Stickermain_activity.sharedBitmap = sticker;
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // Feeds RESULT_OK back for the started request so the activity handles the result; idling
        // then lets the new sticker be added before it is fetched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.stickerView.getCurrentSticker();
    }

    private PointF corner(BaseSticker sticker, int index) {
        // Maps the sticker's four corners from its own coordinates into view coordinates. The
        // index picks one x,y pair; the tests use 0 for top-left, 1 for top-right and 3 for
        // bottom-right.
        float[] corners = new float[8];
        float[] mapped = new float[8];
        sticker.getCornerPoints(corners);
        sticker.mapPoints(mapped, corners);
        return new PointF(mapped[index * 2], mapped[index * 2 + 1]);
    }

    @Test
    public void editorShowsTheLogoAndChangesItsBrightnessAndFilter() {
        float cx = activity.mainFrame.getWidth() / 2f, cy = activity.mainFrame.getHeight() / 2f;
        assertColour(LOGO, frameColour(cx, cy));

        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(View.VISIBLE, activity.brightnessLayout.getVisibility());
        assertEquals(View.GONE, activity.effectLayout.getVisibility());
        SeekBar slider = activity.findViewById(R.id.seek_bright);
        // The slider starts at 255. Per the assertions, 155 turns (200, 40, 40) into (100, 0, 0)
        // and 305 turns it into (250, 90, 90), a shift of progress minus 255 clamped to 0..255.
        assertEquals(255, slider.getProgress());
        slider.setProgress(155);
        assertColour(Color.rgb(100, 0, 0), frameColour(cx, cy));
        slider.setProgress(305);
        assertColour(Color.rgb(250, 90, 90), frameColour(cx, cy));

        activity.findViewById(R.id.iv_filter).performClick();
        // The brightness and filter panels are exclusive. Idling lets the 18-entry effect strip
        // lay out before its children are counted.
        assertEquals(View.GONE, activity.brightnessLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.effectLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        HorizontalListView strip = activity.findViewById(R.id.hlv_effect);
        assertEquals(18, strip.getChildCount());
        View second = strip.getChildAt(1);
        // A two-point touch on the second thumbnail is a tap, and it selects that effect.
        touch(strip, new float[]{second.getLeft() + 10, 20}, new float[]{second.getLeft() + 10, 20});
        // Grayscale weights 0.213, 0.715 and 0.072 turn (200, 40, 40) into 74 on each channel.
        assertColour(Color.rgb(74, 74, 74), frameColour(cx, cy));
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        // The selected thumbnail gets the primary-colour border and the others stay white.
        assertEquals(primary, ((CircleImageView) strip.getChildAt(1).findViewById(R.id.effect_thumb)).getBorderColor());
        assertEquals(Color.WHITE, ((CircleImageView) strip.getChildAt(0).findViewById(R.id.effect_thumb)).getBorderColor());

        // The strip is wider than the screen, so a swipe to the left scrolls it.
        touch(strip, new float[]{300, 20}, new float[]{200, 20}, new float[]{100, 20}, new float[]{100, 20});
        assertTrue(strip.getChildAt(0).getLeft() < -100);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brightnessFiltersKeepClearPixelsClear() {
        // Pixel 1 is never set, so it stays fully transparent. The filters go onto plain
        // ImageViews drawn directly, with no JPEG step, so colours are compared exactly: down
        // gives (140, 0, 0) and up gives (200, 40, 130), while the clear pixel's alpha must stay
        // 0.
        Bitmap picture = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        picture.setPixel(0, 0, LOGO);
        ImageView[] views = {ColorFilters.applyBrightnessDown(new ImageView(activity)), ColorFilters.applyBrightnessUp(new ImageView(activity))};
        int[] shown = {Color.rgb(140, 0, 0), Color.rgb(200, 40, 130)};
        for (int i = 0; i < views.length; i++) {
            views[i].setImageBitmap(picture);
            views[i].layout(0, 0, 2, 1);
            Bitmap drawn = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
            views[i].draw(new Canvas(drawn));
            assertEquals(shown[i], drawn.getPixel(0, 0));
            assertEquals(0, Color.alpha(drawn.getPixel(1, 0)));
        }
    }

    @Test
    public void textAndStickerResultsComeBackAsStickers() {
        float cx = activity.mainFrame.getWidth() / 2f, cy = activity.mainFrame.getHeight() / 2f;
        // Each returned picture lands centred on the frame, so its blue left half lies left of
        // centre and its yellow right half right of it. The text sticker is removed first so the
        // second result is seen alone.
        addStickerThroughResult(R.id.iv_text, 100);
        assertColour(Color.BLUE, frameColour(cx - 25, cy));
        assertColour(Color.YELLOW, frameColour(cx + 25, cy));
        activity.stickerView.removeCurrentSticker();
        addStickerThroughResult(R.id.iv_sticker, 10);
        assertColour(Color.BLUE, frameColour(cx - 25, cy));
    }

    @Test
    public void stickerIsFlippedDraggedZoomedRotatedAndDeletedWithItsHandles() {
        // Checks that the handle icon id used by the sticker code matches the app's generated
        // resource id.
        assertEquals(DrawableIds.sticker_ic_flip_white_18dp, R.drawable.sticker_ic_flip_white_18dp);
        BaseSticker sticker = addStickerThroughResult(R.id.iv_sticker, 10);
        PointF topRight = corner(sticker, 1);
        // Tapping the top-right handle flips the sticker horizontally, so yellow now lies left of
        // its centre and blue to the right.
        touch(activity.stickerView, new float[]{topRight.x, topRight.y}, new float[]{topRight.x + 1, topRight.y}, new float[]{topRight.x + 1, topRight.y});
        assertTrue(sticker.isFlippedHorizontally());
        PointF centre = new PointF();
        sticker.mapCenter(centre, new float[2], new float[2]);
        assertColour(Color.YELLOW, frameColour(centre.x - 25, centre.y));
        assertColour(Color.BLUE, frameColour(centre.x + 25, centre.y));

        // Dragging from the centre moves the sticker by the same 30, 20 offset.
        touch(activity.stickerView, new float[]{centre.x, centre.y}, new float[]{centre.x + 30, centre.y + 20}, new float[]{centre.x + 30, centre.y + 20});
        PointF moved = new PointF();
        sticker.mapCenter(moved, new float[2], new float[2]);
        assertEquals(centre.x + 30, moved.x, 0.5f);
        assertEquals(centre.y + 20, moved.y, 0.5f);

        // The scale handle sits on the bottom-right corner; twice as far and a quarter turn on
        // doubles the sticker and rotates it by 90 degrees.
        PointF handle = corner(sticker, 3);
        // (-dy, dx) is the corner offset turned a quarter turn, and doubling it sets the new
        // distance, so the 100 px top edge becomes 200 px.
        float dx = handle.x - moved.x, dy = handle.y - moved.y;
        touch(activity.stickerView, new float[]{handle.x, handle.y}, new float[]{moved.x - 2 * dy, moved.y + 2 * dx}, new float[]{moved.x - 2 * dy, moved.y + 2 * dx});
        assertEquals(90f, sticker.getRotation(), 0.5f);
        PointF topLeft = corner(sticker, 0);
        topRight = corner(sticker, 1);
        assertEquals(200f, Math.hypot(topRight.x - topLeft.x, topRight.y - topLeft.y), 0.5f);

        // Hidden handles leave a clean frame and ignore touches.
        int handleColour = frameColour(topLeft.x, topLeft.y);
        // Locking hides the handles, so the pixel under the top-left handle changes, and a drag
        // leaves the matrix untouched. Unlocking draws the handle again.
        activity.stickerView.setLocked(true);
        assertNotEquals(handleColour, frameColour(topLeft.x, topLeft.y));
        Matrix before = new Matrix(sticker.getMatrix());
        touch(activity.stickerView, new float[]{moved.x, moved.y}, new float[]{moved.x + 40, moved.y}, new float[]{moved.x + 40, moved.y});
        assertEquals(before, sticker.getMatrix());
        activity.stickerView.setLocked(false);
        assertEquals(handleColour, frameColour(topLeft.x, topLeft.y));

        // Tapping the top-left handle deletes the sticker. No sticker is current afterwards, the
        // logo shows again beneath it, and the editor stays open.
        touch(activity.stickerView, new float[]{topLeft.x, topLeft.y}, new float[]{topLeft.x, topLeft.y});
        assertNull(activity.stickerView.getCurrentSticker());
        assertColour(LOGO, frameColour(moved.x, moved.y));
        assertFalse(activity.isFinishing());
    }
}
