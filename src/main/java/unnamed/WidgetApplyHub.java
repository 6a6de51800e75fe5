/*
 * A single shared instance keeps the list; synchronized methods let any thread register or
 * unregister observers without corrupting it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered observers of applied widget styles.
 */
public final class WidgetApplyHub {
    public static final WidgetApplyHub instance = new WidgetApplyHub();

    private final List<WidgetApplyObserver> observers = new ArrayList<>();

    private WidgetApplyHub() {
    }

    public synchronized void register(WidgetApplyObserver observer) {
        // The contains check keeps each observer listed once, so one unregister removes it fully.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregister(WidgetApplyObserver observer) {
        observers.remove(observer);
    }
}
