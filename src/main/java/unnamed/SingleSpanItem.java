package unnamed;

/**
 * Grid item type that always takes one span.
 */
public class SingleSpanItem extends ViewTypeBase {
    @Override
    public int getHandleMode() {
        return 1;
    }
}
