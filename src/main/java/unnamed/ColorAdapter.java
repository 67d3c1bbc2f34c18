/*
 * Supplies square color swatches for a list: each row reuses the base adapter's TextView, empties
 * its text and paints its background from the separate colors list at the same position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends ArrayAdapter<Integer>
{

	public final AddTextActivity activity;
	public final ArrayList<Integer> colors;

	public ColorAdapter(AddTextActivity activity, Context context, int resource, List<Integer> objects, ArrayList<Integer> colors)
	{
		super(context, resource, objects);
		this.activity = activity;
		this.colors = colors;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView textView = (TextView) super.getView(position, convertView, parent);
		// colors must hold at least as many entries as the adapter's objects, or get throws
		// IndexOutOfBoundsException for the later rows.
		textView.setBackgroundColor(colors.get(position));
		textView.setText("");
		textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		AbsListView.LayoutParams params = (AbsListView.LayoutParams) textView.getLayoutParams();
		// Width and height both take AddTextActivity.getTextSize(), so every swatch is square.
		params.width = AddTextActivity.getTextSize();
		params.height = AddTextActivity.getTextSize();
		textView.setLayoutParams(params);
		textView.requestLayout();
		return textView;
	}
}
