/*
 * Item click handler for the sticker grid: it maps the clicked position to an asset path, decodes
 * that asset into the activity's shared static bitmap and ends the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import braberex.TextLogoCreater_3D.activity.Stickermain_activity;

import java.io.IOException;
import java.io.InputStream;

public class ComicStickerClickListener implements AdapterView.OnItemClickListener {

    public final Stickermain_activity activity;

    public ComicStickerClickListener(Stickermain_activity stickermain_activity) {
        activity = stickermain_activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes the activity's asset path list, so that list must stay in the same
        // order as the grid's items; try-with-resources closes the stream on both paths.
        try (InputStream in = activity.getAssets().open(Stickermain_activity.getAssetPaths(activity).get(position))) {
            Stickermain_activity.sharedBitmap = BitmapFactory.decodeStream(in);
            // The result is only set when decoding succeeds.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } catch (IOException e) {
            // If the asset cannot be opened or read, the activity stays open and no result is set.
            e.printStackTrace();
        }
    }
}
