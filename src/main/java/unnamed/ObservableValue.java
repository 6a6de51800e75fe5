package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that tells its listeners when it is set to something else.
 */
public final class ObservableValue {
    /** Told of each change of the value. */
    public interface Listener {
        void onChanged(Object value);
    }

    private Object value;
    private final List<Listener> listeners = new ArrayList<>();

    public ObservableValue() {
    }

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object newValue) {
        if (value == newValue || (value != null && value.equals(newValue))) {
            return;
        }
        value = newValue;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged(newValue);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
