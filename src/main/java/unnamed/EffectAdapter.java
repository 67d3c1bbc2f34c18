/*
 * Adapter for filter thumbnails. Each row shows the same filter icon in a circular image, tinted
 * by the ColorFilters method chosen by its position, with a colorPrimary border on the selected
 * row and a white border on the others. The item list only sets the row count, and getItem and
 * getItemId both return the position. The selection is changed through setSelectedPosition, and
 * rows must be bound again, for example after notifyDataSetChanged, before the border moves.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import braberex.TextLogoCreater_3D.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EffectAdapter extends BaseAdapter {
    public LayoutInflater inflater = null;
    public Activity activity;
    public int screenWidth;
    /**
     * Starts at 0, so the unfiltered first thumbnail has the border until another position is set.
     */
    public int selectedPosition;
    /**
     * Only the size of this list is read; its elements are not used here.
     */
    public ArrayList<Integer> items = new ArrayList<>();

    public EffectAdapter(Activity act, ArrayList<Integer> items) {
        activity = act;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the value and returns it unchanged; it does not notify the adapter, so borders
     * already on screen stay where they are until the next bind.
     */
    public int setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        EffectHolder holder = null;

        // Holder pattern: a new row is inflated and its thumbnail looked up once, then kept in the
        // tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_effect, parent, false);
            holder = new EffectHolder();
            holder.thumb = convertView.findViewById(R.id.effect_thumb);
            convertView.setTag(holder);
        } else {
            holder = (EffectHolder) convertView.getTag();
        }
        // Every row shows this same icon; only the color filter applied below tells the rows
        // apart.
        holder.thumb.setImageResource(R.drawable.icon_filter);
        // The border color is set in both branches because a recycled row keeps the color from the
        // position it showed before.
        if (selectedPosition == position) {
            holder.thumb.setBorderColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.thumb.setBorderColor(Color.WHITE);
        }

        // The mapping covers positions 0 to 18, and each branch replaces the filter left on a
        // recycled row. For example, position 2 gets applyMonochrome, which draws the icon gray
        // with blue at 80%.
        if (position == 0) {
            ColorFilters.applyNone(holder.thumb);
        } else if (position == 1) {
            ColorFilters.applyGrayscale(holder.thumb);
        } else if (position == 2) {
            ColorFilters.applyMonochrome(holder.thumb);
        } else if (position == 3) {
            ColorFilters.applyDarkBlue(holder.thumb);
        } else if (position == 4) {
            ColorFilters.applyHighContrast(holder.thumb);
        } else if (position == 5) {
            ColorFilters.applyContrast(holder.thumb);
        } else if (position == 6) {
            ColorFilters.applyExposure(holder.thumb);
        } else if (position == 7) {
            ColorFilters.applyVivid(holder.thumb);
        } else if (position == 8) {
            ColorFilters.applyCyan(holder.thumb);
        } else if (position == 9) {
            ColorFilters.applyDarken(holder.thumb);
        } else if (position == 10) {
            ColorFilters.applyBrightnessDown(holder.thumb);
        } else if (position == 11) {
            ColorFilters.applySoftLight(holder.thumb);
        } else if (position == 12) {
            ColorFilters.applyBrightnessUp(holder.thumb);
        } else if (position == 13) {
            ColorFilters.applyCold(holder.thumb);
        } else if (position == 14) {
            ColorFilters.applyWarm(holder.thumb);
        } else if (position == 15) {
            ColorFilters.applyBoost(holder.thumb);
        } else if (position == 16) {
            ColorFilters.applyRetro(holder.thumb);
        } else if (position == 17) {
            ColorFilters.applyPastel(holder.thumb);
        } else if (position == 18) {
            ColorFilters.applyFade(holder.thumb);
        }
        System.gc();
        return convertView;
    }

    /**
     * Holds the circular thumbnail so getView can reuse it through the view tag.
     */
    static class EffectHolder {
        public CircleImageView thumb;


    }
}
