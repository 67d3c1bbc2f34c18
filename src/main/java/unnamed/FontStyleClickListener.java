/*
 * Switches the text editor to font picking: the font list shows, the color list hides and the soft
 * keyboard is dismissed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class FontStyleClickListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public FontStyleClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // The font list shows and the color list hides.
        AddTextActivity.getFontList(activity).setVisibility(View.VISIBLE);
        AddTextActivity.getColorList(activity).setVisibility(View.GONE);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden through the edit field's window token, so the field must be
        // attached to a window; flag 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(AddTextActivity.getEditText(activity).getWindowToken(), 0);
    }
}
