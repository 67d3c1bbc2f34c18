/*
 * Drives the saved-pictures album screen in Robolectric. Each test writes PNG files into the Logo
 * Maker folder on external storage, opens the activity, and checks the grid, the full-size detail
 * view, sharing and deletion against both the views and the files on disk. The helpers share the
 * album field, so openAlbum must run after savePictures for the grid to pick up the files. The row
 * and answer helpers drain the main looper so that posted adapter and dialog work has finished
 * before anything is asserted.
 */
package braberex.TextLogoCreater_3D;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    /**
     * The activity lists pictures from this folder, as the item counts in each test show, so the
     * files written here are what the grid displays.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
    private MyCreationActivity album;

    @Before
    public void registerMediaStore() throws Exception {
        TestStorage.forgetFileProviderRoots();
        // Registers the media provider under the "media" authority so media-store queries made by
        // the activity resolve to a provider inside the Robolectric environment.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /**
     * Writes one 40x40 magenta PNG per name. The content is identical for all of them, so tests
     * can tell pictures apart only by file name and modification time.
     */
    private void savePictures(String... names) throws IOException {
        folder.mkdirs();
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        for (String name : names) {
            // Try-with-resources closes each stream, so the file is complete on disk before the
            // activity is opened and reads it.
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void openAlbum() {
        // setup() takes the activity through create, start and resume, so the grid is already
        // populated when this returns.
        album = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private RecyclerView grid() {
        return album.findViewById(R.id.recyclerView);
    }

    /**
     * Looks up a child view of the grid row at an adapter position. The looper is idled first
     * because a view holder only exists once pending layout has run; without that,
     * findViewHolderForAdapterPosition returns null and the chained call throws.
     */
    private View row(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String title() {
        return ((TextView) album.findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Presses one button of the most recent dialog, then idles so that whatever the click posts,
     * such as deleting files and refreshing the grid, completes before the caller asserts.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumShowsSavedPicturesOpensOneAndSharesIt() throws IOException {
        savePictures("20260301_101500.png", "20260302_143000.png", "20260303_090000.png");
        openAlbum();
        // Three files give three cells in a two-column grid. With pictures present, the empty
        // placeholder is gone, the delete control shows, and the title is the album name.
        assertEquals(3, grid().getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, album.findViewById(R.id.noImage).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.layDelete).getVisibility());
        assertEquals("My Creation", title());

        // The share icon on row 1 sends that row's file. The assertion ties position 1 to the
        // second of the three names, so the rows follow that file order.
        row(1, R.id.imgShare).performClick();
        Intent rowShare = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, rowShare.getAction());
        assertTrue(((Uri) rowShare.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("20260302_143000.png"));

        // Tapping the picture opens the detail view. The bottom bar shows, and the title becomes
        // the date and time encoded in the file name, rewritten as day/month/year and a 12-hour
        // clock.
        row(1, R.id.imageView).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.layBottom).getVisibility());
        assertEquals("02/03/2026 02:30 PM", title());
        assertNotNull(((ImageView) album.findViewById(R.id.imgFull)).getDrawable());

        // A share target whose app is not installed only shows a toast and starts nothing. Once
        // the package is registered with the shadow package manager, the next target sends an
        // intent addressed to that package, carrying a content URI from the app's file provider
        // that points at the open picture.
        album.findViewById(R.id.lyTwitter).performClick();
        assertEquals("Install Twitter first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(album).getNextStartedActivity());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        album.findViewById(R.id.lyInsta).performClick();
        Intent toApp = shadowOf(album).getNextStartedActivity();
        assertEquals("com.instagram.android", toApp.getPackage());
        Uri stream = toApp.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("braberex.TextLogoCreater_3D.my.package.name.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("20260302_143000.png"));
        // The generic share button leaves the package unset, so any app may handle the intent.
        album.findViewById(R.id.lyMore).performClick();
        assertNull(shadowOf(album).getNextStartedActivity().getPackage());

        // Back first closes the detail view and restores the album title; only a second back
        // finishes the activity.
        album.findViewById(R.id.layBack).performClick();
        assertEquals(View.GONE, album.findViewById(R.id.layBottom).getVisibility());
        assertEquals("My Creation", title());
        assertFalse(album.isFinishing());
        album.findViewById(R.id.layBack).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void namesOffTheDatePatternAreTitledByTheFileTime() throws IOException {
        savePictures("logo.png", "my_logo.png");
        long saved = 1772500000000L;
        for (String name : folder.list()) new File(folder, name).setLastModified(saved);
        openAlbum();
        assertEquals(2, grid().getAdapter().getItemCount());
        Date time = new Date(saved);
        String expected = new SimpleDateFormat("dd/MM/yyyy").format(time) + " " + new SimpleDateFormat("hh:mm a").format(time);
        for (int position = 0; position < 2; position++) {
            // Back after each tap returns to the grid so the next row can be reached.
            row(position, R.id.imageView).performClick();
            assertEquals(expected, title());
            album.findViewById(R.id.layBack).performClick();
        }
    }

    @Test
    public void deletesOnePictureFromARowAndOneFromTheDetailView() throws IOException {
        savePictures("20260301_101500.png", "20260302_143000.png", "20260303_090000.png");
        openAlbum();

        // Deleting from a row removes the file at once, but the grid only shrinks after 100 ms of
        // looper time, so the item count is checked after idleFor.
        row(0, R.id.imgDelete).performClick();
        assertFalse(new File(folder, "20260301_101500.png").exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, grid().getAdapter().getItemCount());

        // With the first file gone, position 1 now holds the third file. In the detail view the
        // delete control asks first: the negative button keeps the file, while the positive one
        // deletes only the shown picture, closes the detail view and leaves one row.
        row(1, R.id.imageView).performClick();
        album.findViewById(R.id.layDelete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(folder, "20260303_090000.png").exists());
        album.findViewById(R.id.layDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(folder, "20260303_090000.png").exists());
        assertTrue(new File(folder, "20260302_143000.png").exists());
        assertEquals(View.GONE, album.findViewById(R.id.layBottom).getVisibility());
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.noImage).getVisibility());

        // Removing the last row shows the placeholder and makes the delete control INVISIBLE
        // rather than GONE, and the check tells those two states apart.
        row(0, R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, album.findViewById(R.id.noImage).getVisibility());
        assertEquals(View.INVISIBLE, album.findViewById(R.id.layDelete).getVisibility());
    }

    @Test
    public void deleteAllAfterYesKeepsEverythingAfterNo() throws IOException {
        savePictures("20260301_101500.png", "20260302_143000.png");
        openAlbum();

        // In grid mode the same delete control asks about every picture. No leaves both files and
        // rows; Yes empties the folder and the grid.
        album.findViewById(R.id.layDelete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, folder.list().length);
        assertEquals(2, grid().getAdapter().getItemCount());

        album.findViewById(R.id.layDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, folder.list().length);
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.noImage).getVisibility());
        assertEquals(View.INVISIBLE, album.findViewById(R.id.layDelete).getVisibility());
    }

    @Test
    public void emptyAlbumShowsTheNoImageView() {
        // With no folder written, the album starts in the same state the last deletion leads to:
        // empty grid, visible placeholder, invisible delete control.
        openAlbum();
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.noImage).getVisibility());
        assertEquals(View.INVISIBLE, album.findViewById(R.id.layDelete).getVisibility());
    }
}
