/*
 * Holds the description of a free-style clock widget: a version, a name, preview id, name and URL,
 * a download URL, an array of layer beans, two span values, a font and an internal type string.
 * Every getter and setter reads or writes its field directly, with no checks and no copying. A new
 * bean has no nulls, because the strings default to empty, the layer array is empty and the spans
 * are 2, but any setter will store a null it is given.
 */
package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

import unnamed.ClockFreeStyleBeanCompanion;

// 数据模型类
@Keep
public final class ClockFreeStyleBean {

    /**
     * Holds 1, the same value that a new instance starts with in version.
     */
    public static final int sLastVersion = 1;
    // Companion object实现
    public static final ClockFreeStyleBeanCompanion Companion = new ClockFreeStyleBeanCompanion();

    private int version = 1;

    private String name = "";

    private int previewId;

    private String preview_name = "";

    private String preivewUrl = "";

    private String download_url = "";

    /**
     * Starts as an empty array rather than null, so a loop over the layers of a new bean runs zero
     * times.
     */
    private ClockFreeStyleLayerBean[] layer = new ClockFreeStyleLayerBean[0];

    /**
     * Both spans start at 2 and are not checked when they are set.
     */
    private int span_x = 2;

    private int span_y = 2;

    private String font = "";

    private String internalType = "";


    // Getters and setters
    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getPreviewId() {
        return previewId;
    }

    public final void setPreviewId(int previewId) {
        this.previewId = previewId;
    }

    public final String getPreview_name() {
        return preview_name;
    }

    public final void setPreview_name(String preview_name) {
        this.preview_name = preview_name;
    }

    public final String getPreivewUrl() {
        return preivewUrl;
    }

    public final void setPreivewUrl(String preivewUrl) {
        this.preivewUrl = preivewUrl;
    }

    public final String getDownload_url() {
        return download_url;
    }

    public final void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    /**
     * Returns the stored array itself, so writes into the result change this bean; setLayer
     * likewise keeps the caller's array reference.
     */
    public final ClockFreeStyleLayerBean[] getLayer() {
        return layer;
    }

    public final void setLayer(ClockFreeStyleLayerBean[] layer) {
        this.layer = layer;
    }

    public final int getSpan_x() {
        return span_x;
    }

    public final void setSpan_x(int span_x) {
        this.span_x = span_x;
    }

    public final int getSpan_y() {
        return span_y;
    }

    public final void setSpan_y(int span_y) {
        this.span_y = span_y;
    }

    public final String getFont() {
        return font;
    }

    public final void setFont(String font) {
        this.font = font;
    }

    public final String getInternalType() {
        return internalType;
    }

    public final void setInternalType(String internalType) {
        this.internalType = internalType;
    }
}
