/*
 * Describes one layer of a free-style clock layout: a position rectangle, a type string and a list
 * of child view descriptions, read and written through plain getters and setters. toString reports
 * only the position's size and offset and leaves out the type and views.
 */
package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ClockFreeStyleLayerBean {

    private ViewPosition position;
    private String type;
    private ArrayList<ViewInfo> views;

    /**
     * Only type gets a starting value here, so getPosition and getViews return null until their
     * setters run.
     */
    public ClockFreeStyleLayerBean() {
        type = "";
    }

    public final ViewPosition getPosition() {
        return position;
    }

    public final String getType() {
        return type;
    }

    public final ArrayList<ViewInfo> getViews() {
        return views;
    }

    public final void setPosition(ViewPosition paramViewPosition) {
        position = paramViewPosition;
    }

    public final void setType(String paramString) {
        type = paramString;
    }

    public final void setViews(ArrayList<ViewInfo> paramArrayList) {
        views = paramArrayList;
    }

    @Override
    public String toString() {
        // Each value falls back to null when no position is set, so a fresh bean prints
        // "width=null height=null x=null y=null" instead of throwing.
        ViewPosition value = position;
        Float width = value !=null ? Float.valueOf(value.getWidth()) : null;
        value = position;
        Float height = value != null ? Float.valueOf(value.getHeight()) : null;
        value = position;
        Float x = value != null ? Float.valueOf(value.getX()) : null;
        value = position;
        Float y = value != null ? Float.valueOf(value.getY()) : null;
        return "width=" + width + " height=" + height + " x=" + x + " y=" + y;
    }
}
