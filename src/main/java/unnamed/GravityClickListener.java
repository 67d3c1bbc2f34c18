/*
 * Cycles the text alignment on each click: index 0 moves to right, 1 to left and 2 back to center.
 * Each step updates the button icon, the edit text and the preview text view together. The index
 * is kept in the activity, so the cycle continues from whatever value it holds.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class GravityClickListener implements View.OnClickListener {
    public final AddTextActivity activity;
    public final TextView textView;

    public GravityClickListener(AddTextActivity outer, TextView textView) {
        activity = outer;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // The else-if chain lets only one step run per click; with separate ifs, one click
        // starting at 0 would go 1, then 2, then back to 0 and end on center. An index outside 0
        // to 2 matches no branch, and clicks then change nothing.
        if (AddTextActivity.getGravityIndex(activity) == 0) {
            AddTextActivity.setGravityIndex(activity, 1);
            AddTextActivity.getGravityButton(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_alignright));
            AddTextActivity.getEditText(activity).setGravity(Gravity.RIGHT);
            textView.setGravity(Gravity.RIGHT);
        } else if (AddTextActivity.getGravityIndex(activity) == 1) {
            AddTextActivity.getGravityButton(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_alignleft));
            AddTextActivity.getEditText(activity).setGravity(Gravity.LEFT);
            textView.setGravity(Gravity.LEFT);
            // Here the index is set after the views rather than before; the outcome is the same,
            // since the views do not read it.
            AddTextActivity.setGravityIndex(activity, 2);
        } else if (AddTextActivity.getGravityIndex(activity) == 2) {
            AddTextActivity.setGravityIndex(activity, 0);
            AddTextActivity.getGravityButton(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_aligncenter));
            AddTextActivity.getEditText(activity).setGravity(Gravity.CENTER);
            textView.setGravity(Gravity.CENTER);
        }
    }
}
