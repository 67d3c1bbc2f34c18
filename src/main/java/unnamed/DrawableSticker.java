/*
 * A sticker that paints a Drawable: draw applies the sticker's matrix to the canvas, fits the
 * drawable to fixed bounds and restores the canvas, while width and height come straight from the
 * drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public class DrawableSticker extends BaseSticker {
    public Drawable drawable;
    public Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The order matters: getWidth and getHeight read the drawable assigned on the previous
        // line. Bounds are fixed at construction, and a drawable without an intrinsic size reports
        // -1 for it.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring keeps this sticker's matrix from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(getMatrix());
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }
}
