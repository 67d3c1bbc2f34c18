package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Adapter with no-op down and move handlers; only a finger lift does anything.
 */
public class StickerEventAdapter implements StickerEventListener{
    @Override
    public void onStickerTouchUp(StickerView view, MotionEvent event) {
        // Calls the sticker view's e() on every touch-up.
        view.e();
    }

    @Override
    public void onStickerTouchMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onStickerTouchDown(StickerView view, MotionEvent event) {
    }
}
