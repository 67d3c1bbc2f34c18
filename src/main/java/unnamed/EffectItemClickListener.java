package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.activity.PreviewActivity;

/**
 * Puts the tapped cell's filter on the picture and moves the highlight to that cell.
 */
public class EffectItemClickListener implements AdapterView.OnItemClickListener {
    public final PreviewActivity activity;

    public EffectItemClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // EffectAdapter has already set this position's filter on the cell's thumbnail.
        ImageView thumb = view.findViewById(R.id.effect_thumb);
        // The picture takes the thumbnail's own filter, so the picture and its cell always match.
        activity.previewImage.setColorFilter(thumb.getColorFilter());
        // The selection is stored before the rebind, so getView draws the border on the new cell.
        PreviewActivity.getEffectAdapter(activity).setSelectedPosition(position);
        // The border is drawn in getView, so the cells are bound again.
        PreviewActivity.getEffectAdapter(activity).notifyDataSetChanged();
    }
}
