/*
 * Confirms text entry: empty input only gets a toast, otherwise the target text view takes the
 * editor's text, typeface, color and gravity, is rendered to a bitmap that is cropped and stored
 * in the activity's static textBitmap, and then the activity returns RESULT_OK, dismisses its
 * dialog and finishes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import braberex.TextLogoCreater_3D.activity.AddTextActivity;

public class DoneClickListener implements View.OnClickListener {
    public final AddTextActivity activity;
    public final TextView textView;

    public DoneClickListener(AddTextActivity outer, TextView textView) {
        activity = outer;
        this.textView = textView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // The keyboard for the clicked view's window closes first, so it goes away even when the
        // input is rejected just below.
        activity.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String value = AddTextActivity.getEditText(activity).getText().toString();
        // Only a zero-length string is rejected; text made of spaces passes and is rendered.
        if (value.isEmpty()) {
            Toast.makeText(activity, "Please Add Text...", Toast.LENGTH_SHORT).show();
            return;
        }
        textView.setText(value);
        textView.setTypeface(AddTextActivity.getTypeface(activity));
        // Color mode 100 uses the selected color as the text color; otherwise the text is
        // opaque black.
        if (AppState.colorMode == 100) {
            textView.setTextColor(AddTextActivity.getSelectedColor(activity));
        } else {
            textView.setTextColor(Color.BLACK);
        }
        // Copying the editor's gravity keeps the alignment chosen with the gravity button in the
        // rendered image.
        textView.setGravity(AddTextActivity.getEditText(activity).getGravity());
        ImageView imageView = new ImageView(activity);
        // The drawing cache bitmap is shown in a fresh ImageView, captured from that view, then
        // cropped, so textBitmap ends up holding just the text content.
        textView.buildDrawingCache();
        imageView.setImageBitmap(textView.getDrawingCache());
        AddTextActivity.textBitmap = AddTextActivity.captureView(imageView);
        AddTextActivity.textBitmap = activity.cropToContent(AddTextActivity.textBitmap);
        textView.setDrawingCacheEnabled(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(AddTextActivity.getEditText(activity).getWindowToken(), 0);
        // The result is set before finish so the caller sees RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        AddTextActivity.getDialog(activity).dismiss();
        activity.finish();
    }
}
