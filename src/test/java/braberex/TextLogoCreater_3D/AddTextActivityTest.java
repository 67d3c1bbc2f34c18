/*
 * Robolectric tests for AddTextActivity's text dialog. One test walks through the font, colour,
 * alignment and keyboard controls and checks the cropped bitmap handed back. Another checks that
 * empty text is refused, and the last checks the back key. Each test starts from a freshly built
 * activity with the static result cleared.
 */
package braberex.TextLogoCreater_3D;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
    private AddTextActivity activity;
    private Dialog dialog;
    private EditText edit;

    @Before
    public void openTextDialog() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        dialog = AddTextActivity.getDialog(activity);
        edit = dialog.findViewById(R.id.edittext);
        // textBitmap is static, so a bitmap from an earlier test would otherwise survive into the
        // next one.
        AddTextActivity.textBitmap = null;
    }

    private void tap(int id) {
        dialog.findViewById(id).performClick();
    }

    private int horizontalGravity() {
        // Masking keeps only the horizontal part of the gravity, so vertical bits don't affect the
        // comparisons.
        return edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Test
    public void typedTextIsStyledAndReturnedCroppedAsABitmap() {
        assertTrue(dialog.isShowing());
        edit.setText("Hi");

        tap(R.id.iv_fontstyle);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lycolorlist).getVisibility());
        GridView fonts = dialog.findViewById(R.id.gvfontlist);
        assertEquals(13, fonts.getAdapter().getCount());
        Set<Typeface> samples = new HashSet<>();
        for (int i = 0; i < 13; i++) {
            samples.add(((TextView) fonts.getAdapter().getView(i, null, fonts).findViewById(R.id.img_grid_item)).getTypeface());
        }
        // Thirteen distinct Typeface objects: each font cell renders its sample in its own face.
        assertEquals(13, samples.size());
        // A null view is enough for the grid's item click listener; position 2 should make the
        // edit text use the typeface the activity now holds.
        fonts.performItemClick(null, 2, 2);
        assertEquals(AddTextActivity.getTypeface(activity), edit.getTypeface());

        tap(R.id.iv_color);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lycolorlist).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        GridView colours = dialog.findViewById(R.id.gvcolorlist);
        assertEquals(125, colours.getAdapter().getCount());
        colours.performItemClick(null, 0, 0);
        assertEquals(Color.RED, edit.getCurrentTextColor());

        tap(R.id.iv_gravity);
        // Three taps step the alignment through right, left, then centre.
        assertEquals(Gravity.RIGHT, horizontalGravity());
        tap(R.id.iv_gravity);
        assertEquals(Gravity.LEFT, horizontalGravity());
        tap(R.id.iv_gravity);
        assertEquals(Gravity.CENTER_HORIZONTAL, horizontalGravity());

        tap(R.id.iv_keyboard);
        assertEquals(View.GONE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lycolorlist).getVisibility());

        tap(R.id.iv_done);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap text = AddTextActivity.textBitmap;
        int width = text.getWidth(), height = text.getHeight();
        // The bitmap is narrower than the text view, so it was cropped rather than copied whole.
        assertTrue(width < dialog.findViewById(R.id.txtEnteredText).getWidth());
        boolean top = false, bottom = false, left = false, right = false;
        int red = 0, opaque = 0;
        // Scans every pixel, noting whether any visible pixel touches each edge, and counts the
        // fully opaque pixels and the red ones among them; partly transparent pixels are not
        // counted.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = text.getPixel(x, y);
                if (Color.alpha(pixel) == 0) continue;
                top |= y == 0;
                bottom |= y == height - 1;
                left |= x == 0;
                right |= x == width - 1;
                if (Color.alpha(pixel) == 255) {
                    opaque++;
                    if (Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50) red++;
                }
            }
        }
        // Visible pixels on all four edges mean the crop is tight around the text.
        assertTrue(top && bottom && left && right);
        assertTrue(opaque > 0);
        // Every fully opaque pixel is red, so the chosen colour reached the rendered text.
        assertEquals(opaque, red);
    }

    @Test
    public void emptyTextOnlyAsksForText() {
        // With no text typed, Done only shows the toast; the dialog stays open, the activity keeps
        // running and no bitmap is stored.
        tap(R.id.iv_done);
        assertEquals("Please Add Text...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(null, AddTextActivity.textBitmap);
    }

    @Test
    public void backKeyClosesWithNoResult() {
        edit.setText("Hi");
        // A full press, down then up, is dispatched to the dialog, as a real back key would
        // arrive.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
