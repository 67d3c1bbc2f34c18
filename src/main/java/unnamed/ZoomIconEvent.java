package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Scale handle: every move scales and rotates the current sticker to follow the finger.
 */
public class ZoomIconEvent implements StickerEventListener {
    @Override
    public void onStickerTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onStickerTouchMove(StickerView stickerView, MotionEvent event) {
        // The whole event goes to the sticker view, which works out scale and angle from it. Down
        // and up do nothing.
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onStickerTouchUp(StickerView stickerView, MotionEvent event) {
    }
}
