package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/**
 * One widget that a reset layout asks for: its type and its size in cells. From the picker it
 * also carries its name, type name, category and preview, and its cell on the page.
 */
public class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new MultiParcelCreator(24);
    public final WidgetType type;
    public final int spanX;
    public final int spanY;
    public final String name;
    public final String typeName;
    public final String category;
    public final String preview;
    public final int cellX;
    public final int cellY;

    public WidgetConfig(WidgetType type, int spanX, int spanY) {
        this(null, type == null ? null : type.name(), null, null, spanX, spanY, 0, 0);
    }

    public WidgetConfig(String name, String typeName, String category, String preview, int spanX, int spanY,
            int cellX, int cellY) {
        this.type = typeOf(typeName);
        this.spanX = spanX;
        this.spanY = spanY;
        this.name = name;
        this.typeName = typeName;
        this.category = category;
        this.preview = preview;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    /** The widget type of that name; null for a name the launcher has no type for. */
    private static WidgetType typeOf(String typeName) {
        for (WidgetType type : WidgetType.values()) {
            if (type.name().equals(typeName)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(typeName);
        dest.writeString(category);
        dest.writeString(preview);
        dest.writeInt(spanX);
        dest.writeInt(spanY);
        dest.writeInt(cellX);
        dest.writeInt(cellY);
    }
}
