package unnamed;

/**
 * The media type of a picker request that lets only images be picked.
 */
public final class ImageOnlyType {
    public static final ImageOnlyType INSTANCE = new ImageOnlyType();

    /** The MIME type that the picker is asked for. */
    public final String mimeType = "image/*";

    private ImageOnlyType() {
    }
}
