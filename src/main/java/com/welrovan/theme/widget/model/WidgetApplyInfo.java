package com.welrovan.theme.widget.model;

/** A widget from the theme store that is to be downloaded and placed. */
public class WidgetApplyInfo {

    // ---- for D4
    public String widgetType;
    public String widgetName;

    // ---- for issue 8
    /** The span asked for; null (or not above 0) takes the widget type's default. */
    public Integer spanX;
    public Integer spanY;
    private String category;

    public WidgetApplyInfo() {
    }

    public WidgetApplyInfo(String widgetType, String widgetName) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
    }

    public WidgetApplyInfo(String widgetType, String widgetName, int spanX, int spanY, String category) {
        this(widgetType, widgetName);
        this.spanX = spanX;
        this.spanY = spanY;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
