package unnamed;

/** Loads the icon backs or decorations the icon-theme provider offers, through its parser. */
public final class DecoratorLoadTask {
    public final IconOptionParser parser;

    public DecoratorLoadTask(IconOptionParser parser) {
        this.parser = parser;
    }

    /** Queries the decorations on a background thread; the callback gets them on the main thread. */
    public void load(DispatchCallback callback) {
        BackgroundExecutor.execute(new DispatchRunnable2(17, this, callback));
    }
}
