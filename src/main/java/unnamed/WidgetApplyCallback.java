package unnamed;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/**
 * Shows an applied style on a compose widget view when it is applied to that widget's id. The
 * view is updated on its own thread.
 */
public final class WidgetApplyCallback implements WidgetApplyObserver {
    public final ComposeWidgetView view;
    public final int kind;

    public WidgetApplyCallback(ComposeWidgetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onWidgetApplied(int widgetId, String widgetType) {
        if (widgetId == view.widgetId && widgetType != null) {
            view.post(() -> view.updateType(widgetType));
        }
    }
}
