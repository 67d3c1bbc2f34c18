/*
 * Returns the editor to typing: the soft keyboard is requested for the edit field and both picker
 * lists are hidden, the reverse of FontStyleClickListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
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
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as
        // FontStyleClickListener does through hideSoftInputFromWindow.
        imm.showSoftInput(AddTextActivity.getEditText(activity), InputMethodManager.SHOW_FORCED);

        // Both pickers hide while the keyboard is up.
        AddTextActivity.getFontList(activity).setVisibility(View.GONE);
        AddTextActivity.getColorList(activity).setVisibility(View.GONE);
    }
}
