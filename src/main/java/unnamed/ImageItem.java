package unnamed;

/**
 * One row of the pattern list: the drawable id of its preview image.
 */
public class ImageItem {
    /**
     * A drawable resource id. It is mutable, so a row can change its image after creation.
     */
    public int imageResId;

    public ImageItem(int imageResId) {
        this.imageResId = imageResId;
    }
}
