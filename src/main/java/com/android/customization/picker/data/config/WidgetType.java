package com.android.customization.picker.data.config;

/**
 * The kind of a launcher widget. Its name is what the widget config preferences store as the
 * widget's category; its default span is what a widget of the kind takes when none is asked for.
 */
public enum WidgetType {
    CLOCK(2, 2),
    CALENDAR(2, 2),
    WEATHER(4, 2),
    GALLERY(2, 2),
    FREE_STYLE(4, 3),
    BATTERY(2, 2),
    STANDARD(2, 2),
    OTHER(2, 2),
    COMPOSE_INTERNAL(4, 2),
    NEW_COMPOSE_INTERNAL(4, 2),
    OS_WEATHER_INTERNAL(2, 2);

    private final int defaultSpanX;
    private final int defaultSpanY;

    WidgetType(int defaultSpanX, int defaultSpanY) {
        this.defaultSpanX = defaultSpanX;
        this.defaultSpanY = defaultSpanY;
    }

    public int getDefaultSpanX() {
        return defaultSpanX;
    }

    public int getDefaultSpanY() {
        return defaultSpanY;
    }
}
