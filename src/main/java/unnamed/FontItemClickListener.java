/*
 * Applies a font picked from a list: the asset at the same index in activity.fontFiles becomes a
 * Typeface, which is stored on the activity and then set on the edit field and a preview TextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener
{
	public final AddTextActivity activity;
	public final TextView textView;

	public FontItemClickListener(AddTextActivity activity, TextView textView)
	{
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long l)
	{
		// position must be a valid index into fontFiles, or the array access throws.
		AddTextActivity.setTypeface(activity,Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]));
		AddTextActivity.getEditText(activity).setTypeface(AddTextActivity.getTypeface(activity));
		textView.setTypeface(AddTextActivity.getTypeface(activity));
	}
}
