package braberex.TextLogoCreater_3D.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braberex.TextLogoCreater_3D.R;

import java.util.ArrayList;

import unnamed.ColorAdapter;
import unnamed.ColorClickListener;
import unnamed.ColorItemClickListener;
import unnamed.DoneClickListener;
import unnamed.FontAdapter;
import unnamed.FontItemClickListener;
import unnamed.FontStyleClickListener;
import unnamed.GravityClickListener;
import unnamed.KeyPressListener;
import unnamed.KeyboardClickListener;

/**
 * Full-screen text entry dialog; the helper listeners reach its state only through the static get
 * and set methods below.
 */
public class AddTextActivity extends Activity {


    /**
     * Static, so every instance and any caller of getTextSize share one value.
     */
    public static int textSize = 80;
    public Dialog dialog;
    public static Bitmap textBitmap;
    public static Canvas canvas;
    public static Bitmap canvasBitmap;
    public InputMethodManager inputManager;
    /**
     * The text color picked from the palette.
     */
    public int selectedColor = -1;
    public Typeface typeface;
    public EditText editText;
    public LinearLayout fontList;
    public LinearLayout colorList;
    public ImageView doneButton;
    public GridView fontGrid;
    public GridView colorGrid;
    public ImageView keyboardButton;
    public ImageView fontStyleButton;
    public ImageView colorButton;
    public ImageView gravityButton;
    public int gravityIndex = 0;
    /**
     * Order matters: a grid position selects the entry at the same index, so reordering changes
     * which font each cell applies.
     */
    public String[] fontFiles = {"font24.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf",
            "font6.TTF", "font9.ttf", "font11.ttf", "font12.ttf", "font22.ttf", "font16.TTF", "font17.ttf", "font1.ttf"};

    public static int getTextSize() {
        return textSize;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }
    public void setupDialog() {
        // Initialize the dialog
        dialog = new Dialog(this);

        // Remove the title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the content view to our custom layout
        dialog.setContentView(R.layout.layout_text);

        // Make the background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Get the input method manager to control the keyboard
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Show the keyboard
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Create a temporary text view
        TextView textView = new TextView(this);

        // Initialize and configure the EditText
        editText = dialog.findViewById(R.id.edittext);
        editText.requestFocus();

        // Set up the font list and grid
        fontList = dialog.findViewById(R.id.lyfontlist);
        fontList.setVisibility(View.GONE); // Initially hidden
        fontGrid = dialog.findViewById(R.id.gvfontlist);
        fontGrid.setAdapter(new FontAdapter(this, fontFiles));
        fontGrid.setOnItemClickListener(new FontItemClickListener(this, textView));

        // Set up the color list and grid
        colorList = dialog.findViewById(R.id.lycolorlist);
        colorList.setVisibility(View.GONE); // Initially hidden
        colorGrid = dialog.findViewById(R.id.gvcolorlist);
        ArrayList<Integer> colorPalette = createColorPalette();
        colorGrid.setAdapter(new ColorAdapter(this, getApplicationContext(), android.R.layout.simple_list_item_1, colorPalette, colorPalette));
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this, textView));

        // Set up the keyboard button
        keyboardButton = dialog.findViewById(R.id.iv_keyboard);
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

        // Set up the font style button
        fontStyleButton = dialog.findViewById(R.id.iv_fontstyle);
        fontStyleButton.setOnClickListener(new FontStyleClickListener(this));

        // Set up the color button
        colorButton = dialog.findViewById(R.id.iv_color);
        colorButton.setOnClickListener(new ColorClickListener(this));

        // Set up the gravity button
        gravityButton = dialog.findViewById(R.id.iv_gravity);
        gravityButton.setOnClickListener(new GravityClickListener(this, textView));

        // Set up the done button
        doneButton = dialog.findViewById(R.id.iv_done);
        final TextView textPreview = dialog.findViewById(R.id.txtEnteredText);
        // The drawing cache must be on before the done listener tries to read the preview as a
        // bitmap.
        textPreview.setDrawingCacheEnabled(true);
        doneButton.setOnClickListener(new DoneClickListener(this ,textPreview));

        // Set up the key press listener
        dialog.setOnKeyListener(new KeyPressListener(this));

        // Show the dialog
        dialog.show();

        // Resize the dialog window to match parent dimensions
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onBackPressed() { // Handle back button press
        super.onBackPressed();
        // finish() also runs when super already closed the activity, so calling it twice is
        // harmless.
        finish();
    }

    @Override
    public void onDestroy() {
        // The dialog's window belongs to this activity, so it closes with it.
        dialog.dismiss();
        super.onDestroy();
    }


    /**
     * Returns the stored value so a listener can assign and use it in one expression.
     */
    public static int setGravityIndex(AddTextActivity addTextActivity, int i) {
        addTextActivity.gravityIndex = i;
        return i;
    }

    public static Dialog getDialog(AddTextActivity addTextActivity) {
        return addTextActivity.dialog;
    }

    // Get the selected text color
    public static int getSelectedColor(AddTextActivity addTextActivity) {
        return addTextActivity.selectedColor;
    }

    // Get the EditText instance
    public static EditText getEditText(AddTextActivity addTextActivity) {
        return addTextActivity.editText;
    }

    // Get the index of the selected gravity
    public static int getGravityIndex(AddTextActivity addTextActivity) {
        return addTextActivity.gravityIndex;
    }

    // Set the selected text color
    public static int setSelectedColor(AddTextActivity addTextActivity, int i) {
        addTextActivity.selectedColor = i;
        return i;
    }

    // Get the font list LinearLayout
    public static LinearLayout getFontList(AddTextActivity addTextActivity) {
        return addTextActivity.fontList;
    }

    // Get the color list LinearLayout
    public static LinearLayout getColorList(AddTextActivity addTextActivity) {
        return addTextActivity.colorList;
    }

    // Get the gravity button ImageView
    public static ImageView getGravityButton(AddTextActivity addTextActivity) {
        return addTextActivity.gravityButton;
    }

    // Get the selected typeface
    public static Typeface getTypeface(AddTextActivity addTextActivity) {
        return addTextActivity.typeface;
    }

    // Set the selected typeface
    public static Typeface setTypeface(AddTextActivity addTextActivity, Typeface typeface) {
        addTextActivity.typeface = typeface;
        return typeface;
    }

    /**
     * Builds 19 + 57 + 38 + 11 = 125 colors. The hue loops include both 0 and 360, which give the
     * same hue, so each hue row has one duplicate.
     */
    public static ArrayList<Integer> createColorPalette() {
        ArrayList<Integer> colorPalette = new ArrayList<>();

        // Add a row of fully saturated and bright colors (no white or black)
        for (int hue = 0; hue <= 360; hue += 20) {
            colorPalette.add(toHsvColor(hue, 1.0f, 1.0f)); // Hue varies, Saturation = 1.0, Brightness = 1.0
        }

        // Add three rows of less saturated and bright colors (no white or black)
        for (int hue = 0; hue <= 360; hue += 20) {
            colorPalette.add(toHsvColor(hue, 0.25f, 1.0f)); // Hue varies, Saturation = 0.25
            colorPalette.add(toHsvColor(hue, 0.5f, 1.0f));  // Hue varies, Saturation = 0.5
            colorPalette.add(toHsvColor(hue, 0.75f, 1.0f)); // Hue varies, Saturation = 0.75
        }

        // Add two rows of darker and more saturated colors (no white or black)
        for (int hue = 0; hue <= 360; hue += 20) {
            colorPalette.add(toHsvColor(hue, 1.0f, 0.5f)); // Hue varies, Brightness = 0.5
            colorPalette.add(toHsvColor(hue, 1.0f, 0.75f)); // Hue varies, Brightness = 0.75
        }

        // Add a row of grayscale colors
        // Counted in whole steps: adding 0.1f ten times passes 1.0f and would drop white.
        for (int step = 0; step <= 10; step++) {
            colorPalette.add(toHsvColor(0.0f, 0.0f, step / 10f)); // Grayscale from black to white
        }

        return colorPalette;
    }

    /**
     * Alpha is fixed at 255, so every palette color is opaque.
     */
    public static int toHsvColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }

    /**
     * A view that was never measured is measured and laid out at origin here; a view already on
     * screen keeps its current bounds.
     */
    public static Bitmap captureView(View view) {
        // The bitmap and canvas are stored in static fields, so each call replaces the result of
        // the previous one.
        if (view.getMeasuredHeight() <= 0) {
            // Measure the view to its content size
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Create a bitmap with the measured dimensions
            canvasBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            // Create a canvas with the bitmap
            canvas = new Canvas(canvasBitmap);
            // Layout the view
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Draw the view into the canvas
            view.draw(canvas);
            return canvasBitmap;
        } else {
            // Create a bitmap with the view's dimensions
            canvasBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // Create a canvas with the bitmap
            canvas = new Canvas(canvasBitmap);
            // Layout the view
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            // Draw the view into the canvas
            view.draw(canvas);
            return canvasBitmap;
        }
    }
    /**
     * Scans every pixel to find the tightest box around pixels with nonzero alpha. Cost grows with
     * width times height.
     */
    public Bitmap cropToContent(Bitmap canvasBitmap) { // Find the bounds of non-transparent pixels
        int minX = canvasBitmap.getWidth();
        int minY = canvasBitmap.getHeight();
        // Starting max at -1 and min at the full size means one opaque pixel makes both ranges
        // valid.
        int maxX = -1;
        int maxY = -1;

        for (int y = 0; y < canvasBitmap.getHeight(); y++) {
            for (int x = 0; x < canvasBitmap.getWidth(); x++) {
                int pixelColor = canvasBitmap.getPixel(x, y);
                int alpha = (pixelColor >> 24) & 0xFF;
                if (alpha > 0) { // Non-transparent pixel
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }

        // Check if valid bounds were found
        if (maxX >= minX && maxY >= minY) {
            return Bitmap.createBitmap(canvasBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
        } else {
            // Callers must handle null for a fully transparent bitmap.
            return null; // Return null if no non-transparent pixels are found
        }
    }
}
