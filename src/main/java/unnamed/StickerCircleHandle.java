/*
 * A drawable sticker drawn as a circular handle centred at centerX and centerY, with a radius of
 * 30 by default, which forwards each touch event to an optional delegate listener; iconType is
 * fixed at construction and only read back through getIconType.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class StickerCircleHandle extends DrawableSticker
		implements StickerEventListener
{
	public float centerX;
	public float centerY;
	public float radius = 30.0F;

	public float strokeWidth = 10.0F;

	/**
	 * When null, every touch callback below does nothing.
	 */
	public StickerEventListener touchListener;

	public int iconType = 0;

	@Override
	public void onStickerTouchUp(StickerView stickerView, MotionEvent e)
	{
		if (touchListener != null) touchListener.onStickerTouchUp(stickerView, e);
	}

	public StickerCircleHandle(Drawable drawable, int iconType)
	{
		super(drawable);
		this.iconType = iconType;
	}

	public void drawHandle(Canvas canvas, Paint paint)
	{
		// The circle is drawn first with the caller's paint so that the drawable, drawn next, sits
		// on top of it.
		canvas.drawCircle(centerX, centerY, radius, paint);
		super.draw(canvas);
	}

	public float getRadius()
	{
		return radius;
	}

	public int getIconType()
	{
		return iconType;
	}

	public float getCenterX()
	{
		return centerX;
	}

	public void setCenterX(float centerX)
	{
		this.centerX = centerX;
	}

	public float getCenterY()
	{
		return centerY;
	}

	public void setCenterY(float centerY)
	{
		this.centerY = centerY;
	}

	@Override
	public void onStickerTouchDown(StickerView stickerView, MotionEvent motionEvent)
	{
		if (touchListener != null) touchListener.onStickerTouchDown(stickerView, motionEvent);
	}

	@Override
	public void onStickerTouchMove(StickerView stickerView, MotionEvent motionEvent)
	{
		if (touchListener != null) touchListener.onStickerTouchMove(stickerView, motionEvent);
	}

	public void setTouchListener(StickerEventListener stickerEventListener)
	{
		touchListener = stickerEventListener;
	}
}
