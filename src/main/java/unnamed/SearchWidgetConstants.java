package unnamed;

/**
 * Values of the search widget.
 */
public final class SearchWidgetConstants {
    /** The request code of the activity that makes a new search widget. */
    public static final int REQUEST_CODE_ADD_WIDGET = 1111;

    private SearchWidgetConstants() {
    }
}
