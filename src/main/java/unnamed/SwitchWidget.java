package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

/**
 * A switch widget on the desktop. Its DispatchReceiver (kind 19) hears
 * "ACTION_SWITCH_WIDGET_UPDATE" broadcasts and redraws only when their WidgetId is this widget's;
 * its settings tap (ViewActionListener kind 5) opens the switch screen for its id.
 */
public final class SwitchWidget {
    public final int widgetId;
    private final Context context;

    public SwitchWidget(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    /** Asks the app's widget provider to redraw this widget. */
    public void update() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
