/*
 * Callback contract for touch down, move and up on a StickerView, each receiving the view and the
 * raw MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerEventListener {
    void onStickerTouchDown(StickerView stickerView, MotionEvent event);

    void onStickerTouchMove(StickerView stickerView, MotionEvent event);

    void onStickerTouchUp(StickerView stickerView, MotionEvent event);
}
