package unnamed;

/** Work handed to a UI thread once a load is done. Kind 29: an {@link ImageLoaderHolder}'s. */
public final class ItemOpenTask implements Runnable {
    public final int kind;
    public final Object target;

    public ItemOpenTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            Runnable onLoaded = ((ImageLoaderHolder) target).onLoaded;
            if (onLoaded != null) {
                onLoaded.run();
            }
        }
    }
}
