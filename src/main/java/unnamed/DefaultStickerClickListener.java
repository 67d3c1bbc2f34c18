/*
 * Decodes the asset image at the clicked row's index in the activity's path list into the shared
 * static bitmap, then sets RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import braberex.TextLogoCreater_3D.activity.Stickermain_activity;

import java.io.IOException;
import java.io.InputStream;

public class DefaultStickerClickListener implements AdapterView.OnItemClickListener
{
	public final Stickermain_activity activity;

	public DefaultStickerClickListener(Stickermain_activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		try (InputStream in = activity.getAssets().open(Stickermain_activity.getAssetPaths(activity).get(position)))
		{
			Stickermain_activity.sharedBitmap = android.graphics.BitmapFactory.decodeStream(in);
			// The bitmap is handed back through the static field, not an intent.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		catch (IOException e)
		{
			// On an IOException the trace is logged, no result is set and the activity stays open,
			// leaving sharedBitmap unchanged.
			e.printStackTrace();
		}
	}
}
