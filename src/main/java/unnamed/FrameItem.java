package unnamed;

/**
 * A picture frame that the frame widget can show: its key and the image file drawn in it.
 */
public final class FrameItem {
    public final String key;
    public final String imagePath;

    public FrameItem(String key, String imagePath) {
        this.key = key;
        this.imagePath = imagePath;
    }
}
