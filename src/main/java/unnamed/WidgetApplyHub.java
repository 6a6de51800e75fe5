package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers of applied widget styles. notifyApplied tells every registered observer.
 */
public final class WidgetApplyHub {
    public static final WidgetApplyHub instance = new WidgetApplyHub();

    private final List<WidgetApplyObserver> observers = new ArrayList<>();

    private WidgetApplyHub() {
    }

    public synchronized void register(WidgetApplyObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregister(WidgetApplyObserver observer) {
        observers.remove(observer);
    }

    public void notifyApplied(int widgetId, String widgetType) {
        List<WidgetApplyObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (WidgetApplyObserver observer : copy) {
            observer.onWidgetApplied(widgetId, widgetType);
        }
    }
}
