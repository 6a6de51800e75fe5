package unnamed;

/** An image pick that is under way, and the listener told its result. */
public final class ImagePickSession {
    public ImagePickListener listener;
}
