package unnamed;

/** The kind of media the photo picker offers: images only. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    /** The marker that Compose's copied tables carry where a value is absent. */
    public static final Object NONE = new Object();

    private DefaultValues() {
    }
}
