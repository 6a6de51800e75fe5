package unnamed;

/**
 * App-wide constants.
 */
public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();

    /** The tag widget views log their label under. */
    public static final String labelTag = "label";

    private AppConstants() {
    }
}
