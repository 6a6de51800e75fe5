package unnamed;

/**
 * App-wide constants.
 */
public final class AppConstants {
    public static final AppConstant INSTANCE = new AppConstant();

    /** The tag widget views log their label under. */
    public static final String labelTag = "label";

    private AppConstants() {
    }
}
