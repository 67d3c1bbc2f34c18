/*
 * Click handler that switches the text editor into color picking: it closes the soft keyboard
 * attached to the editor's text field, then shows the color list and hides the font list so that
 * only the color choices stay on screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class ColorClickListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public ColorClickListener(AddTextActivity outer) {
        activity = outer;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the edit text rather than the clicked view, so the keyboard
        // tied to the text field is the one that closes.
        imm.hideSoftInputFromWindow(AddTextActivity.getEditText(activity).getWindowToken(), 0);
        AddTextActivity.getColorList(activity).setVisibility(View.VISIBLE);
        AddTextActivity.getFontList(activity).setVisibility(View.GONE);
    }
}
