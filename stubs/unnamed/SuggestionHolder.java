/* Stand-in for WorkManager's ConstraintTracker: a system state, and who is told when it changes. */
package unnamed;

import java.util.ArrayList;

public final class SuggestionHolder {
    /** Told the state when it registers and each time it changes. */
    public interface Listener {
        void onValue(Object value);
    }

    private final ArrayList<Listener> listeners = new ArrayList<>();
    private Object value;

    public SuggestionHolder(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onValue(value);
        }
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
        listener.onValue(value);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
