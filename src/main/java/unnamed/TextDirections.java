package unnamed;

/** Text direction heuristics: DEFAULT reads text as left to right. */
public final class TextDirections {
    public static final MenuPresenterImpl DEFAULT = new MenuPresenterImpl((Policy) null, false);

    private TextDirections() {
    }
}
