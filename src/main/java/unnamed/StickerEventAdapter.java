package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Adapter with no-op down and move handlers; only a finger lift does anything.
 */
public class StickerEventAdapter implements StickerEventListener{
    @Override
    public void onStickerUp(StickerView view, MotionEvent event) {
        // Calls the sticker view's e() on every touch-up.
        view.e();
    }

    @Override
    public void onStickerMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onStickerDown(StickerView view, MotionEvent event) {
    }
}
