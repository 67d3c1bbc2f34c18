package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Base for a drawable placed on a canvas by a matrix. The float buffers are reused across calls,
 * so these methods are neither reentrant nor thread-safe.
 */
public abstract class BaseSticker {
    public final float[] matrixValues = new float[9];
    public final float[] cornerPoints = new float[8];
    public final float[] mappedPoint = new float[2];
    public final float[] dstPoints = new float[8];
    public final float[] srcPoints = new float[8];
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public boolean flipHorizontal;
    public boolean flipVertical;

    /**
     * Flips the Drawable horizontally.
     *
     * @param flipHorizontally true if the Drawable is flipped horizontally, false otherwise.
     * @return the current {@link BaseSticker} instance.
     */
    @NonNull
    public BaseSticker setFlippedHorizontally(boolean flipHorizontally) {
        flipHorizontal = flipHorizontally;
        return this;
    }

    /**
     * Flips the Drawable vertically.
     *
     * @param flipVertically true if the Drawable is flipped vertically, false otherwise.
     * @return the current {@link BaseSticker} instance.
     */
    @NonNull
    public BaseSticker setFlippedVertically(boolean flipVertically) {
        flipVertical = flipVertically;
        return this;
    }

    public abstract void draw(@NonNull Canvas canvas);

    @NonNull
    public abstract Drawable getDrawable();

    /**
     * Return the sticker's drawable size.
     *
     * @return the width of the Drawable
     */
    public abstract int getWidth();

    /**
     * Return the sticker's drawable size.
     *
     * @return the height of the Drawable
     */
    public abstract int getHeight();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Indicate whether the drawable needs to be flipped horizontally.
     *
     * @return true if the Drawable is flipped horizontally, false otherwise.
     */
    public boolean isFlippedHorizontally() {
        return flipHorizontal;
    }

    /**
     * Indicate whether the drawable needs to be flipped vertically.
     *
     * @return true if the Drawable is flipped vertically, false otherwise.
     */
    public boolean isFlippedVertically() {
        return flipVertical;
    }

    /**
     * @param dst The array of dst points (x0, y0, x1, y1, ...)
     * @param src The array of src points
     */
    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        matrix.mapPoints(dst, src);
    }

    /**
     * Replace this sticker's matrix with the specified matrix.
     *
     * @param matrix the matrix whose values are copied into the current matrix
     *
     * @return the current {@link BaseSticker} instance.
     */
    public BaseSticker setMatrix(@Nullable final Matrix matrix) {
        // Copies the values, so later changes to the argument do not affect the sticker; null
        // resets the matrix to identity.
        this.matrix.set(matrix);
        return this;
    }

    /**
     * Write the coordinate of this item's center to the given point.
     */
    public void getCenter(@NonNull final PointF point) {
        // The center is in the drawable's own coordinates, before the matrix is applied; 200x100
        // gives (100, 50).
        point.set(1.0f * getWidth() / 2, 1.0f * getHeight() / 2);
    }

    /**
     * The corner points are the coordinates of the 4 corners of the Drawable in this order:
     * top-left, top-right, bottom-left, bottom-right.
     * Although {@link RectF} object is more convenient, we use the float array for optimization proposes.
     *
     * @param dst The array of corner points.
     */
    public void getCornerPoints(@NonNull float[] dst) {
        // Flips only reorder the corners; the matrix is left as it is. dst needs at least 8
        // entries. Example, unflipped 100x50: {0,0, 100,0, 0,50, 100,50}.
        if (!isFlippedHorizontally()) {
            if (!isFlippedVertically()) {
                // Flipped: none
                dst[0] = 0;
                dst[1] = 0;
                dst[2] = getWidth();
                dst[3] = 0;
                dst[4] = 0;
                dst[5] = getHeight();
                dst[6] = getWidth();
                dst[7] = getHeight();
            } else {
                // Vertically flipped
                dst[0] = 0;
                dst[1] = getHeight();
                dst[2] = getWidth();
                dst[3] = getHeight();
                dst[4] = 0;
                dst[5] = 0;
                dst[6] = getWidth();
                dst[7] = 0;
            }
        } else {
            if (!isFlippedVertically()) {
                // Horizontally flipped
                dst[0] = getWidth();
                dst[1] = 0;
                dst[2] = 0;
                dst[3] = 0;
                dst[4] = getWidth();
                dst[5] = getHeight();
                dst[6] = 0;
                dst[7] = getHeight();
            } else {
                // Horizontally and vertically flipped
                dst[0] = getWidth();
                dst[1] = getHeight();
                dst[2] = 0;
                dst[3] = getHeight();
                dst[4] = getWidth();
                dst[5] = 0;
                dst[6] = 0;
                dst[7] = 0;
            }
        }
    }

    /**
     * tmp1 and tmp2 need at least 2 entries each; dst ends up as the center in canvas coordinates.
     */
    public void mapCenter(@NonNull PointF dst, @NonNull float[] tmp1, @NonNull float[] tmp2) {
        getCenter(dst);
        tmp2[0] = dst.x;
        tmp2[1] = dst.y;
        mapPoints(tmp1, tmp2);
        dst.set(tmp1[0], tmp1[1]);
    }

    /**
     * Return the current rotation angle of the Drawable.
     *
     * @return the current rotation angle of the Drawable (in degrees).
     */
    public float getRotation() {
        return getRotation(matrix);
    }

    /**
     * Return the current rotation angle of a matrix (in degrees).
     *
     * @return the current rotation angle of a matrix (in degrees).
     */
    public float getRotation(@NonNull final Matrix matrix) {
        // The angle comes from the skew and scale entries. Example: setRotate(90) stores MSCALE_X
        // = 0 and MSKEW_X = -1, so -atan2(-1, 0) gives 90 degrees.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    /**
     * @return a value in matrix.
     */
    public float getMatrixValue(@NonNull final Matrix matrix, @IntRange(from = 0, to = 9) final int valueIndex) {
        // Reads all 9 values into the shared buffer, which the next call overwrites.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     *  Return true if the sticker contains the touched point (x,y). Return false otherwise.
     */
    public boolean containsPoint(@NonNull final float[] touchPoint) {
        // Undoing the rotation turns the sticker into an axis-aligned box, so a plain rectangle
        // test works. The touch point gets the same rotation, so both stay in one frame.
        final Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(-1f * getRotation());

        getCornerPoints(dstPoints);

        // map the corner point values from the original size to the current size and rotation
        mapPoints(srcPoints, dstPoints);

        final float[] mappedCornerPoints = cornerPoints;
        rotateMatrix.mapPoints(mappedCornerPoints, srcPoints);

        // touchPoint must hold at least x and y.
        final float[] mappedPoint = this.mappedPoint;
        //re-map the touched point
        rotateMatrix.mapPoints(mappedPoint, touchPoint);

        final RectF bounds = this.bounds;
        BoundsUtil.computeBounds(bounds, mappedCornerPoints);

        return bounds.contains(mappedPoint[0], mappedPoint[1]);
    }
}
