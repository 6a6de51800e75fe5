package com.welrovan.theme.widget.model;

/** A widget from the theme store that is to be downloaded and placed. */
public class WidgetApplyInfo {

    // ---- for D4
    public String widgetType;
    public String widgetName;

    /** The span asked for; null (or not above 0) takes the widget type's default. */
    public Integer spanX;
    public Integer spanY;
    private String category;

    // The rest of a store widget's details.
    public String downloadUrl;
    public String previewName;
    public String previewUrl;
    public String lottieUrl;
    public int lottieX;
    public int lottieY;
    public int lottieWidth;
    public int lottieHeight;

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

    public WidgetApplyInfo(String widgetType, String widgetName, String downloadUrl, String previewName,
            String previewUrl, int spanX, int spanY, String lottieUrl, int lottieX, int lottieY, int lottieWidth,
            int lottieHeight, String category) {
        this(widgetType, widgetName, spanX, spanY, category);
        this.downloadUrl = downloadUrl;
        this.previewName = previewName;
        this.previewUrl = previewUrl;
        this.lottieUrl = lottieUrl;
        this.lottieX = lottieX;
        this.lottieY = lottieY;
        this.lottieWidth = lottieWidth;
        this.lottieHeight = lottieHeight;
    }

    public String getCategory() {
        return category;
    }
}
