/*
 * Process-wide static values shared between classes: the preview bitmap, a color mode starting at
 * 0, and a saved image path starting as null.
 */
package unnamed;

import android.graphics.Bitmap;

public class AppState {
    public static Bitmap previewBitmap;
    public static int colorMode = 0;
    public static String savedImagePath=null;

}
