package unnamed;

/**
 * What a media picker is asked to let the user pick.
 */
public final class MediaPickRequest {
    public ImageOnlyType mediaType = ImageOnlyType.INSTANCE;
}
