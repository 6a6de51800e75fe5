package com.welrovan.theme.widget.model;

/** A widget from the theme store that is to be downloaded and placed. */
public class WidgetApplyInfo {

    // ---- for D4
    public String widgetType;
    public String widgetName;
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

    public WidgetApplyInfo() {
    }

    public WidgetApplyInfo(String widgetType, String widgetName, String downloadUrl, String previewName,
            String previewUrl, int spanX, int spanY, String lottieUrl, int lottieX, int lottieY, int lottieWidth,
            int lottieHeight, String category) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.downloadUrl = downloadUrl;
        this.previewName = previewName;
        this.previewUrl = previewUrl;
        this.spanX = spanX;
        this.spanY = spanY;
        this.lottieUrl = lottieUrl;
        this.lottieX = lottieX;
        this.lottieY = lottieY;
        this.lottieWidth = lottieWidth;
        this.lottieHeight = lottieHeight;
        this.category = category;
    }
}
