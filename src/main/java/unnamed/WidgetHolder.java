package unnamed;

/** Holds a widget view for its refresh button ({@link SwitchClickListener} type 24). */
public final class WidgetHolder {
    /** A widget view that can refresh what it shows. */
    public interface Updatable {
        void update();
    }

    public final Updatable widgetView;

    public WidgetHolder(Updatable widgetView) {
        this.widgetView = widgetView;
    }
}
