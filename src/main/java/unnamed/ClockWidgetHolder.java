package unnamed;

/**
 * A mutable pair: for a color filter cache the key and value last used; for a clock widget the
 * clock view it colors, whose update runs only while the clock's centre is on the screen
 * (TaskRunnable3 kind 4); kind 4, the purchase (key) that waits for the store's product details.
 */
public final class ClockWidgetHolder implements ProductDetailsListener {
    public final int kind;
    public Object key;
    public Object value;
    public Object clock;
    public int screenWidth;
    public int screenHeight;
    public Runnable updateRunnable;

    public ClockWidgetHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ClockWidgetHolder(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public ClockWidgetHolder(Object clock) {
        this.kind = 0;
        this.clock = clock;
    }

    public void getLocationInWindow(int[] location) {
        ((android.view.View) clock).getLocationInWindow(location);
    }

    public int getWidth() {
        return ((android.view.View) clock).getWidth();
    }

    public int getHeight() {
        return ((android.view.View) clock).getHeight();
    }

    public boolean post(Runnable action) {
        return ((android.view.View) clock).post(action);
    }

    /** The purchase goes on with the products found; when none was found it fails. */
    @Override
    public void onProductDetailsResponse(BillingResponse result, ProductDetailsList details) {
        PurchaseLaunchTask task = (PurchaseLaunchTask) key;
        if (details.items.isEmpty()) {
            BillingManager.productNotFound(task.owner, task.productId, result);
            return;
        }
        task.owner.inAppDetails.addAll(details.items);
        task.run();
    }
}
