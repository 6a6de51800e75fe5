package com.welrovan.theme.widget.model;

/** A widget from the theme store that is to be downloaded and placed. */
public class WidgetApplyInfo {

    // ---- for D4
    public String widgetType;
    public String widgetName;

    public WidgetApplyInfo() {
    }

    public WidgetApplyInfo(String widgetType, String widgetName) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
    }
}
