package com.welrovan.theme.widget;

/**
 * An entry of the built-in widget catalogue: its type (the entry's id, stored as the widget's
 * type), the name of the widget class that draws it, its span, its preview, its download url and
 * its category.
 */
public final class BuiltinWidgetInfo {
    private final String widgetType;
    private final String widgetName;
    private final int spanX;
    private final int spanY;
    private final int previewRes;
    private final String downloadUrl;
    private final String category;

    public BuiltinWidgetInfo(String widgetType, String widgetName, int spanX, int spanY, int previewRes,
            String downloadUrl, String category) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.spanX = spanX;
        this.spanY = spanY;
        this.previewRes = previewRes;
        this.downloadUrl = downloadUrl;
        this.category = category;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public int getSpanX() {
        return spanX;
    }

    public int getSpanY() {
        return spanY;
    }

    public int getPreviewRes() {
        return previewRes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getCategory() {
        return category;
    }
}
