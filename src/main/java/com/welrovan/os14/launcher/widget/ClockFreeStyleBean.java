/*
 * Describes a downloadable free-style clock: its name, category, preview and download addresses,
 * font, grid span, version and an ordered array of ClockFreeStyleLayerBean layers. The default
 * constructor gives every string field a non-null value, the spans 2 and the layer array zero
 * length. A bean built without data is therefore a 2x2 "clock" with no layers. A companion object
 * is created once in the static initializer and shared by all instances.
 */
package com.welrovan.os14.launcher.widget;

import androidx.annotation.Keep;

import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;

@Keep
public final class ClockFreeStyleBean {

    public static final ClockFreeStyleBean$Companion Companion;
    /**
     * New beans take this value as their version in the constructor. setVersion can later store
     * any other int.
     */
    public static final int sLastVersion = 1;
    private String category;
    private String download_url;
    private String font;
    private ClockFreeStyleLayerBean[] layer;
    private String name;
    private String preivewUrl;
    private String preview_name;
    private int span_x;
    private int span_y;
    private int version;

    static {
        Companion = new ClockFreeStyleBean$Companion();
    }

    /**
     * The defaults let the bean be read without null checks, for as long as no setter stores null.
     */
    public ClockFreeStyleBean() {
        version = sLastVersion;
        name = "";
        category = "clock";
        preview_name = "";
        preivewUrl = "";
        download_url = "";
        // A zero-length array lets callers loop over getLayer right away, before setLayer supplies
        // the real layers.
        layer = new ClockFreeStyleLayerBean[0];
        // Both spans default to 2, the same size the 2x2 calendar widgets report.
        span_x = 2;
        span_y = 2;
        font = "";
    }

    public final String getCategory() {
        return category;
    }

    public final String getDownload_url() {
        return download_url;
    }

    public final String getFont() {
        return font;
    }

    public final ClockFreeStyleLayerBean[] getLayer() {
        return layer;
    }

    public final String getName() {
        return name;
    }

    public final String getPreivewUrl() {
        return preivewUrl;
    }

    public final String getPreview_name() {
        return preview_name;
    }

    public final int getSpan_x() {
        return span_x;
    }

    public final int getSpan_y() {
        return span_y;
    }

    public final int getVersion() {
        return version;
    }

    public final void setCategory(String paramString) {
        category = paramString;
    }

    public final void setDownload_url(String paramString) {
        download_url = paramString;
    }

    public final void setFont(String paramString) {
        font = paramString;
    }

    /**
     * The array is stored as passed, so later changes to its elements through the caller's
     * reference are seen through getLayer.
     */
    public final void setLayer(ClockFreeStyleLayerBean[] paramArrayOfClockFreeStyleLayerBean) {
        layer = paramArrayOfClockFreeStyleLayerBean;
    }

    public final void setName(String paramString) {
        name = paramString;
    }

    public final void setPreivewUrl(String paramString) {
        preivewUrl = paramString;
    }

    public final void setPreview_name(String paramString) {
        preview_name = paramString;
    }

    public final void setSpan_x(int paramInt) {
        span_x = paramInt;
    }

    public final void setSpan_y(int paramInt) {
        span_y = paramInt;
    }

    public final void setVersion(int paramInt) {
        version = paramInt;
    }
}
