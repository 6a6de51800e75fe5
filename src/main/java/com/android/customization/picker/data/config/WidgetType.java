package com.android.customization.picker.data.config;

/**
 * The kind of a launcher widget. Its name is what the widget config preferences store as the
 * widget's category.
 */
public enum WidgetType {
    CLOCK
}
