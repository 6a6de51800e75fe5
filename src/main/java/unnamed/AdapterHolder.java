package unnamed;

/** Holds a notification adapter for the click that later clears its selection. */
public final class AdapterHolder {
    public final NotificationAdapter adapter;

    public AdapterHolder(NotificationAdapter adapter) {
        this.adapter = adapter;
    }
}
