/*
 * Base handler for a sticker icon that flips the current sticker on every move event, with each
 * subclass choosing the flip mode through getHandleMode(); touch down and up do nothing.
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public abstract class FlipIconEvent
		implements StickerEventListener
{
	@Override
	public void onStickerTouchDown(StickerView stickerView, MotionEvent e) {}

	@Override
	public void onStickerTouchMove(StickerView stickerView, MotionEvent e)
	{
		stickerView.flipCurrentSticker(getHandleMode());
	}

	@Override
	public void onStickerTouchUp(StickerView stickerView, MotionEvent e) {}

	public abstract int getHandleMode();
}
