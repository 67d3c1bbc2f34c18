/*
 * Checks the pattern list and the step that turns a typed name into a logo image. Each test opens
 * MainActivity and taps a pattern row, which puts a name page into the container, and then drives
 * that page. Typing a name and pressing done should either write a 1000x1000 logo to the app's
 * files directory and start PreviewActivity with the name, or show an error toast and start
 * nothing. Colours are compared against the thumbnail and letter drawables themselves, which are
 * looked up by resource name.
 */
package braberex.TextLogoCreater_3D;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.MainActivity;
import braberex.TextLogoCreater_3D.activity.PreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.PageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatternAndLogoTest {
    private MainActivity activity;

    @Before
    public void openPatternList() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Row is 1-based. Scrolling and idling make the view holder exist before it is clicked; the
     * second idle lets the fragment transaction commit before the container is queried.
     */
    private Fragment tapRow(int row) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(row - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row - 1).itemView.findViewById(R.id.imagview_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void typeAndDone(Fragment page, String name) {
        ((EditText) page.getView().findViewById(R.id.name_et)).setText(name);
        page.getView().findViewById(R.id.done_btn).performClick();
    }

    /**
     * Resolves the drawable named by the letter followed by the style number, for example 'q' and
     * 2 give q2, and samples one pixel inside it.
     */
    private int letterColour(char letter, int style) {
        int id = activity.getResources().getIdentifier(letter + String.valueOf(style), "drawable", activity.getPackageName());
        return BitmapFactory.decodeResource(activity.getResources(), id).getPixel(10, 10);
    }

    /**
     * Alpha is ignored and each channel may differ by 10, since decoding and scaling shift colours
     * slightly.
     */
    private static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 10);
        assertEquals(Color.green(expected), Color.green(actual), 10);
        assertEquals(Color.blue(expected), Color.blue(actual), 10);
    }

    @Test
    public void listsFourteenPatternsAndOpensTheNamePageOverTheList() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(14, adapter.getItemCount());
        // Binding every position into a fresh holder checks all 14 rows, including those never
        // laid out on screen. Row n shows drawable "name" + n and the label "Pattern" with the
        // 1-based number.
        for (int row = 0; row < 14; row++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, row);
            assertEquals("Pattern " + (row + 1), ((TextView) holder.itemView.findViewById(R.id.textview_view)).getText().toString());
            Bitmap shown = ((BitmapDrawable) ((ImageView) holder.itemView.findViewById(R.id.imagview_view)).getDrawable()).getBitmap();
            int id = activity.getResources().getIdentifier("name" + row, "drawable", activity.getPackageName());
            assertColour(BitmapFactory.decodeResource(activity.getResources(), id).getPixel(5, 5), shown.getPixel(5, 5));
        }
        assertTrue(list.getChildCount() > 0);
        // For the rows actually laid out, each label must be visible, have a width and end inside
        // the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.textview_view);
            assertEquals("Pattern " + (list.getChildAdapterPosition(row) + 1), label.getText().toString());
            assertTrue(label.isShown() && label.getWidth() > 0);
            assertTrue(row.getLeft() + label.getRight() <= list.getWidth());
        }

        Fragment page = tapRow(3);
        // The third row passes its zero-based index, 2, as argument "p".
        assertEquals(2, page.getArguments().getInt("p"));
        assertTrue(page.getView().isShown());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameOfTwoToTenLettersBecomesTheLogoInTypedOrder() throws IOException {
        // Row 3 uses style 2, which is why letters are looked up with style 2. Names are typed in
        // uppercase, kept in uppercase in the extra, and matched in lowercase against drawable
        // names.
        Fragment page = tapRow(3);
        String letters = "qwertyuiop";
        for (int length = 2; length <= 10; length++) {
            String name = letters.substring(0, length);
            typeAndDone(page, name.toUpperCase());

            Intent preview = shadowOf(activity).getNextStartedActivity();
            assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(name.toUpperCase(), preview.getStringExtra("name"));
            Bitmap logo;
            try (FileInputStream in = new FileInputStream(new File(activity.getFilesDir(), "myImage"))) {
                logo = BitmapFactory.decodeStream(in);
            }
            assertEquals(1000, logo.getWidth());
            assertEquals(1000, logo.getHeight());
            // The top-middle pixel stays white. Letter i of n is sampled at the centre of its
            // equal share of the 1000 px width at half height; for n = 4 and i = 1 that is 1.5 *
            // 1000 / 4 = 375.
            assertColour(Color.WHITE, logo.getPixel(500, 5));
            for (int i = 0; i < length; i++) {
                assertColour(letterColour(name.charAt(i), 2), logo.getPixel((int) ((i + 0.5f) * 1000 / length), 500));
            }
        }
    }

    @Test
    public void lettersOfDifferentWidthsFollowOneAnother() {
        PageFragment page = (PageFragment) tapRow(1);
        Bitmap[] letters = new Bitmap[10];
        for (int i = 0; i < 10; i++) {
            // Widths 10, 17, 24 … 73 give every letter a different width, and each letter gets its
            // own colour.
            letters[i] = Bitmap.createBitmap(10 + 7 * i, 30, Bitmap.Config.ARGB_8888);
            letters[i].eraseColor(Color.rgb(25 * i, 255 - 25 * i, 100));
        }
        Bitmap[] rows = {PageFragment.joinTwo(page, letters[0], letters[1]),
                PageFragment.joinTen(page, letters[0], letters[1], letters[2], letters[3], letters[4], letters[5], letters[6], letters[7], letters[8], letters[9])};
        for (Bitmap row : rows) {
            int x = 0;
            // x advances by each letter's width, and the first and last column of each span must
            // be that letter's colour, so the letters sit edge to edge in order with no gap or
            // overlap. If the two-letter row is 27 wide, x goes 0, 10, 27 and the loop stops.
            for (int i = 0; x < row.getWidth(); x += letters[i++].getWidth()) {
                assertEquals(letters[i].getPixel(0, 0), row.getPixel(x, 15));
                assertEquals(letters[i].getPixel(0, 0), row.getPixel(x + letters[i].getWidth() - 1, 15));
            }
        }
    }

    @Test
    public void wrongNamesGiveTheirErrors() {
        Fragment page = tapRow(1);
        // One letter is too short, eleven are too long, and a space is refused; each case maps to
        // its own string resource.
        String[][] cases = {{"a", "error2"}, {"abcdefghijk", "error3"}, {"a b", "error4"}};
        for (String[] wrong : cases) {
            typeAndDone(page, wrong[0]);
            int message = activity.getResources().getIdentifier(wrong[1], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }
}
