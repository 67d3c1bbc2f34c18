/*
 * Adapter showing one label per font asset path, each row's TextView drawn in a Typeface loaded
 * from the app assets with that path. The row count is the length of the path array. getItem
 * returns null and getItemId returns 0 for every row.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;

public class FontAdapter extends BaseAdapter {
    public Context context;
    public final String[] fontPaths;

    public FontAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return this.fontPaths.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup viewGroup) {
        FontHolder viewHolder;
        if (itemView == null) {
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException here.
            itemView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.item_fontstyle, viewGroup, false);
            viewHolder = new FontHolder();
            viewHolder.label = itemView.findViewById(R.id.img_grid_item);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (FontHolder) itemView.getTag();
        }
        // A new Typeface is created from the asset on every bind and stored in the holder,
        // replacing the previous one; nothing is cached between rows.
        viewHolder.typeface = Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[position]);
        viewHolder.label.setTypeface(viewHolder.typeface);
        return itemView;
    }


    static class FontHolder {
        public TextView label;
        public Typeface typeface;
    }
}
