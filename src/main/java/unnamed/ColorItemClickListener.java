/*
 * Applies a color picked from a list to both the activity's edit field and a preview TextView,
 * storing it on the activity first so that both read the same value.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class ColorItemClickListener implements AdapterView.OnItemClickListener
{
	public final AddTextActivity activity;
	public final TextView textView;

	public ColorItemClickListener(AddTextActivity activity, TextView textView)
	{
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long l)
	{
		// The mode flag is set before any color is applied; the clicked item is then unboxed to
		// int, so a null entry in the adapter would throw NullPointerException.
		AppState.colorMode = 100;

		// The item is a color int; it is stored and then applied as the text color.
		AddTextActivity.setSelectedColor(activity,(int) parent.getItemAtPosition(position));

		AddTextActivity.getEditText(activity).setTextColor(AddTextActivity.getSelectedColor(activity));
		textView.setTextColor(AddTextActivity.getSelectedColor(activity));

	}
}
