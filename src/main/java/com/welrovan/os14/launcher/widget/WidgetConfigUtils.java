package com.welrovan.os14.launcher.widget;

/**
 * Widget configuration. Callers read {@link #sConfigState} or {@link #initToken} before they touch
 * a widget's config, which makes sure this class is initialised; the fields carry no state.
 */
public final class WidgetConfigUtils {
    public static final int sConfigState;
    public static final int initToken;

    static {
        sConfigState = 0;
        initToken = 0;
    }

    private WidgetConfigUtils() {
    }

    // ---- for D4
    /** Read like {@link #sConfigState}, to make sure this class is initialised. */
    public static final int configState = 0;
}
