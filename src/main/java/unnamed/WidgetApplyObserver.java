package unnamed;

/**
 * Is told when a widget style is applied to a widget, so that a widget on screen can show it.
 */
public interface WidgetApplyObserver {
    void onWidgetApplied(int widgetId, String widgetType);
}
