/*
 * Robolectric tests of the sticker picker. Each of the five cards shows only its own grid and
 * marker and sets the title, and each grid lists asset paths such as "love/love2.png". Tapping an
 * item finishes the picker with RESULT_OK after decoding that asset into the static sharedBitmap
 * the editor reads; Back finishes it with RESULT_CANCELED.
 */
package braberex.TextLogoCreater_3D;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.Stickermain_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {
    /**
     * These three arrays are indexed alike: card i goes with marker i and grid i.
     */
    private static final int[] CARDS = {R.id.cd_stick1, R.id.cd_stick2, R.id.cd_stick3, R.id.cd_stick4, R.id.cd_stick5};
    private static final int[] MARKERS = {R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5};
    private static final int[] GRIDS = {R.id.cd_gridview_sticker, R.id.cd_gridview_sticker2, R.id.cd_gridview_sticker3, R.id.cd_gridview_sticker4, R.id.cd_gridview_sticker5};

    /**
     * Only the view at index shown may be VISIBLE; every other view must be GONE, not merely
     * INVISIBLE.
     */
    private static void assertOnlyShown(Activity activity, int[] ids, int shown) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(i == shown ? View.VISIBLE : View.GONE, activity.findViewById(ids[i]).getVisibility());
        }
    }

    @Test
    public void eachCardShowsItsGridAndATapReturnsThatSticker() throws Exception {
        Stickermain_activity activity = Robolectric.buildActivity(Stickermain_activity.class).setup().get();
        assertOnlyShown(activity, GRIDS, 0);
        assertOnlyShown(activity, MARKERS, 0);
        // Before any tap the first grid is showing, with three items.
        assertEquals(3, ((GridView) activity.findViewById(R.id.cd_gridview_sticker)).getAdapter().getCount());

        String[] titles = {"Love", "Smiely", "Magic", "Cool", "Comic"};
        String[] folders = {"love", "smiley", "magic", "cool", "comic"};
        // cd_stick2 fills the second grid, cd_stick3 the third, and so on.
        for (int card = 0; card < 5; card++) {
            activity.findViewById(CARDS[card]).performClick();
            assertOnlyShown(activity, GRIDS, card);
            assertOnlyShown(activity, MARKERS, card);
            assertEquals(titles[card], ((TextView) activity.findViewById(R.id.textsticker_name)).getText().toString());
            // Item 1 is the second picture in the card's folder, e.g. "love/love2.png" for the
            // first card.
            assertEquals(folders[card] + "/" + folders[card] + "2.png", ((GridView) activity.findViewById(GRIDS[card])).getAdapter().getItem(1));
        }

        activity.findViewById(R.id.cd_stick2).performClick();
        GridView smileys = activity.findViewById(R.id.cd_gridview_sticker2);
        // Position 1 in the smiley grid is smiley/smiley2.png, so that asset is decoded below for
        // comparison.
        smileys.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap expected;
        try (InputStream in = activity.getAssets().open("smiley/smiley2.png")) {
            expected = BitmapFactory.decodeStream(in);
        }
        // sameAs compares size, config and pixels, so the shared bitmap must be exactly that
        // asset.
        assertTrue(expected.sameAs(Stickermain_activity.sharedBitmap));
    }

    @Test
    public void firstGridAnswersTapsAndBackClosesWithNoResult() {
        Stickermain_activity activity = Robolectric.buildActivity(Stickermain_activity.class).setup().get();
        ((GridView) activity.findViewById(R.id.cd_gridview_sticker)).performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A second activity is needed because the first is already finishing with a result.
        Stickermain_activity other = Robolectric.buildActivity(Stickermain_activity.class).setup().get();
        other.findViewById(R.id.Back).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }
}
