package unnamed;

/** The state of a screen: the holder of its page model. */
public class ScreenState {
    /** Holds the model of the page shown. */
    public static class PageHolder {
        public Object model;
    }

    public PageHolder pageHolder;
}
