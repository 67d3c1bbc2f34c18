package unnamed;

/**
 * Flip handle: its mode 1 makes the sticker view flip the current sticker horizontally.
 */
public class FlipHorizontallyEvent extends FlipIconEvent {
    @Override
    public int getHandleMode() {
        // Passed to flipCurrentSticker on every move of this handle.
        return 1;
    }
}
