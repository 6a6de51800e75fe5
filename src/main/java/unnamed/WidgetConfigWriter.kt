package unnamed

import android.content.Context

/**
 * Stores a widget's config JSON under its id in the widget config preferences
 * ("widget_cfg_pref_name", key "pref_widget_config_<id>"), where the free-style view reads it.
 */
fun Context.writeWidgetConfig(widgetId: Int, json: String) {
    getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
        .edit()
        .putString("pref_widget_config_$widgetId", json)
        .apply()
}
