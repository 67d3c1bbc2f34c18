package unnamed;

import android.annotation.SuppressLint;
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
        // 0 is VISIBLE and 8 is GONE: the font list shows and the color list hides.
        AddTextActivity.getFontList(activity).setVisibility(0);
        AddTextActivity.getColorList(activity).setVisibility(8);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");

        // Hides the keyboard so it does not cover the font list; flag 0 places no condition on
        // hiding.
        imm.hideSoftInputFromWindow(AddTextActivity.getEditText(activity).getWindowToken(), 0);
    }
}
