/*
 * Computes the axis-aligned box around a flat array of x,y pairs and writes it into the caller's
 * RectF, overwriting its old contents. Each coordinate is rounded to one decimal place before the
 * min and max are taken.
 */
package unnamed;

import android.graphics.RectF;
import android.support.annotation.NonNull;

public class BoundsUtil {
    public static void computeBounds(@NonNull final RectF bounds, @NonNull final float[] mappedCornerPoints) {
        //init
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);

        // i walks the odd indices, so i-1 is an x and i a y; an odd-length array drops its last
        // value. Rounding example: 12.34 gives round(123.4) = 123, then 12.3.
        for (int i = 1, size = mappedCornerPoints.length; i < size; i += 2) {
            // optimization: round to 1/10  decimal place
            final float x = Math.round(10 * mappedCornerPoints[i - 1]) / 10f;
            final float y = Math.round(10 * mappedCornerPoints[i]) / 10f;

            bounds.left = bounds.left < x ? bounds.left : x;
            bounds.top = bounds.top < y ? bounds.top : y;
            bounds.right = bounds.right > x ? bounds.right : x;
            bounds.bottom = bounds.bottom > y ? bounds.bottom : y;
        }
        // With an empty array the box stays left=+inf and right=-inf, and sort swaps them so left
        // is never greater than right.
        bounds.sort();
    }
}
