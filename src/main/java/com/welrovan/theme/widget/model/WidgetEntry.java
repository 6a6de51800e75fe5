package com.welrovan.theme.widget.model;

/**
 * A widget of the theme store: its type and the name of its style.
 */
public class WidgetEntry {
    private final String widgetType;
    private final String widgetName;

    public WidgetEntry(String widgetType, String widgetName) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public String getWidgetName() {
        return widgetName;
    }
}
