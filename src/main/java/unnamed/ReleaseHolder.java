package unnamed;

/** Hands items that are ready to be released to its handler, logging under {@link #tagId}. */
public final class ReleaseHolder {
    /** Takes the items this holder releases. */
    public interface Handler {
        void submit(WallpaperItem2 item);
    }

    /** The tag id the holder's log lines carry. */
    public static final int tagId = ReleaseHolder.class.getSimpleName().hashCode();
    public final Handler handler;

    public ReleaseHolder(Handler handler) {
        this.handler = handler;
    }
}
