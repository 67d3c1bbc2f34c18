package unnamed;

import android.graphics.Bitmap;

/**
 * Process-wide mutable state shared between screens; nothing here resets it.
 */
public class AppState {
    public static Bitmap previewBitmap;
    public static int selectedIndex = 0;
    public static String selectedText=null;

}
