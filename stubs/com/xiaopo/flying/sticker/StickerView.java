// Stand-in for the sticker library, which no registry here serves: the layer that holds, draws and
// moves the stickers laid over the picture.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSticker;
import unnamed.StickerCircleHandle;

public class StickerView extends View {
    private final List<BaseSticker> stickers = new ArrayList<>();
    private List<StickerCircleHandle> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] corners = new float[8];
    private final float[] mapped = new float[8];
    private final float[] tmp1 = new float[2];
    private final float[] tmp2 = new float[2];
    private final Matrix downMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private BaseSticker current;
    private StickerCircleHandle touchedHandle;
    private boolean locked;
    private float downX, downY, oldDistance, oldRotation;

    /**
     * In this stub the icon list starts empty until setIcons is called, unlike the library's
     * StickerView, whose constructor installs default delete, zoom and flip handles.
     */
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(3);
    }

    /** Adds a sticker, centred and shrunk to fit the view, and makes it the current one. */
    public void addSticker(BaseSticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        }
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** true hides the border and handles and ignores touches; false brings them back. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Mirrors the current sticker about its centre: 1 horizontally, 2 vertically. */
    public void flipCurrentSticker(int direction) {
        if (current == null) return;
        float cx = current.getWidth() / 2f;
        float cy = current.getHeight() / 2f;
        if (direction == 1) {
            current.getMatrix().preScale(-1, 1, cx, cy);
            current.setFlippedHorizontally(!current.isFlippedHorizontally());
        } else if (direction == 2) {
            current.getMatrix().preScale(1, -1, cx, cy);
            current.setFlippedVertically(!current.isFlippedVertically());
        }
        invalidate();
    }

    /** Scales and rotates the current sticker about its centre to follow the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (current == null || oldDistance == 0) return;
        float dx = event.getX() - midPoint.x;
        float dy = event.getY() - midPoint.y;
        float scale = (float) Math.hypot(dx, dy) / oldDistance;
        float rotation = (float) Math.toDegrees(Math.atan2(dy, dx));
        Matrix matrix = current.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    /** Removes the current sticker. */
    public void removeCurrentSticker() {
        stickers.remove(current);
        current = null;
        invalidate();
    }

    public void setIcons(List<StickerCircleHandle> icons) {
        this.icons = icons;
        invalidate();
    }

    public BaseSticker getCurrentSticker() {
        return current;
    }

    /** Maps the current sticker's corners and puts each handle on the corner its type names. */
    private void placeIcons() {
        current.getCornerPoints(corners);
        current.mapPoints(mapped, corners);
        for (StickerCircleHandle icon : icons) {
            int corner = icon.getIconType();
            icon.setCenterX(mapped[corner * 2]);
            icon.setCenterY(mapped[corner * 2 + 1]);
            icon.getMatrix().setTranslate(icon.getCenterX() - icon.getWidth() / 2f, icon.getCenterY() - icon.getHeight() / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BaseSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null || locked) return;
        placeIcons();
        canvas.drawLine(mapped[0], mapped[1], mapped[2], mapped[3], borderPaint);
        canvas.drawLine(mapped[0], mapped[1], mapped[4], mapped[5], borderPaint);
        canvas.drawLine(mapped[2], mapped[3], mapped[6], mapped[7], borderPaint);
        canvas.drawLine(mapped[4], mapped[5], mapped[6], mapped[7], borderPaint);
        for (StickerCircleHandle icon : icons) {
            icon.drawHandle(canvas, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        // In this stub only one pointer is handled, so there is no ACTION_POINTER_DOWN case and a
        // second finger neither zooms nor rotates, unlike the library's StickerView, where two
        // fingers scale and rotate the current sticker.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedHandle = findHandle(event.getX(), event.getY());
                if (touchedHandle == null) current = findSticker(event.getX(), event.getY());
                if (current != null) {
                    downX = event.getX();
                    downY = event.getY();
                    downMatrix.set(current.getMatrix());
                    current.mapCenter(midPoint, tmp1, tmp2);
                    oldDistance = (float) Math.hypot(downX - midPoint.x, downY - midPoint.y);
                    oldRotation = (float) Math.toDegrees(Math.atan2(downY - midPoint.y, downX - midPoint.x));
                }
                if (touchedHandle != null) touchedHandle.onStickerTouchDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedHandle != null) {
                    touchedHandle.onStickerTouchMove(this, event);
                } else if (current != null) {
                    current.getMatrix().set(downMatrix);
                    current.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedHandle != null) touchedHandle.onStickerTouchUp(this, event);
                touchedHandle = null;
                break;
        }
        invalidate();
        return true;
    }

    private StickerCircleHandle findHandle(float x, float y) {
        if (current == null) return null;
        placeIcons();
        for (StickerCircleHandle icon : icons) {
            if (Math.hypot(x - icon.getCenterX(), y - icon.getCenterY()) <= icon.getRadius()) return icon;
        }
        return null;
    }

    private BaseSticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(new float[]{x, y})) return stickers.get(i);
        }
        return null;
    }
}
