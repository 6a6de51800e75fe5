package unnamed;

/**
 * A mutable pair: for a color filter cache the key and value last used; for a clock widget the
 * clock view it colors.
 */
public final class ClockWidgetHolder {
    public final int kind;
    public Object key;
    public Object value;
    public Object clock;

    public ClockWidgetHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ClockWidgetHolder(Object clock) {
        this.kind = 0;
        this.clock = clock;
    }
}
