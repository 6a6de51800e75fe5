package unnamed;

/** Options a resource is decoded with: the size it is wanted at, in pixels. */
public final class DecodeOptions {
    public final int width;
    public final int height;

    public DecodeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
