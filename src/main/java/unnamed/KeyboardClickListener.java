package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class KeyboardClickListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public KeyboardClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");

        // 2 is SHOW_FORCED.
        imm.showSoftInput(AddTextActivity.getEditText(activity), 2);

        // 8 is View.GONE, so both pickers hide while the keyboard is up.
        AddTextActivity.getFontList(activity).setVisibility(8);
        AddTextActivity.getColorList(activity).setVisibility(8);
    }
}
