package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Close handle: a finger lift removes the current sticker; down and move do nothing.
 */
public class DeleteIconEvent implements StickerEventListener{
    @Override
    public void onStickerTouchUp(StickerView view, MotionEvent event) {
        // The sticker is removed on lift, so a touch that starts on the handle does nothing until
        // the finger comes up.
        view.removeCurrentSticker();
    }

    @Override
    public void onStickerTouchMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onStickerTouchDown(StickerView view, MotionEvent event) {
    }
}
