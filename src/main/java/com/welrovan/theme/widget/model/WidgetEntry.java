package com.welrovan.theme.widget.model;

/**
 * A widget of the theme store: its type and the name of its style, where its package and preview
 * are downloaded from, its span on the desktop, its animation and where that is drawn, and its
 * category.
 */
public class WidgetEntry {
    private final String widgetType;
    private final String widgetName;
    public String downloadUrl;
    public String previewName;
    public String previewUrl;
    public int spanX;
    public int spanY;
    public String lottieUrl;
    public int lottieX;
    public int lottieY;
    public int lottieWidth;
    public int lottieHeight;
    public String category;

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

    /** The name shown for the widget: a built-in widget's label, else the store's name. */
    public String getLabel() {
        com.welrovan.os14.launcher.CustomAppWidget widget =
                com.welrovan.os14.launcher.widget.CustomWidgetRegistry.getInstance().findByClassName(widgetName);
        return widget == null ? widgetName : widget.getLabel();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPreviewName() {
        return previewName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getSpanX() {
        return spanX;
    }

    public int getSpanY() {
        return spanY;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public int getLottieX() {
        return lottieX;
    }

    public int getLottieY() {
        return lottieY;
    }

    public int getLottieWidth() {
        return lottieWidth;
    }

    public int getLottieHeight() {
        return lottieHeight;
    }

    public String getCategory() {
        return category;
    }
}
