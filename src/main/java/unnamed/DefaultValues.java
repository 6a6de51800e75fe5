package unnamed;

/** The kind of media the photo picker offers: images only. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
