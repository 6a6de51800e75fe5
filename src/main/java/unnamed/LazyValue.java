package unnamed;

/** A value made by its initializer the first time it is asked for, then kept. */
public final class LazyValue {
    private ValueProvider initializer;
    private Object value;
    private boolean made;

    public LazyValue(ValueProvider initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!made) {
            value = initializer.get();
            made = true;
            initializer = null;
        }
        return value;
    }
}
