package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.TypedParcelCreator;

/**
 * A requested reset of the home screen layout, handed to the launcher when it changes: the
 * widgets the new layout has, in order, and which way the items are packed; with the flag, code and
 * time of the request, kept as the picker sends them.
 */
public class LauncherResetConfig implements Parcelable {
    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new TypedParcelCreator(20);
    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;
    public final boolean resetFlag;
    public final int resetCode;
    public final long requestTime;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity) {
        this(widgets, layoutGravity, false, 0, 0L);
    }

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity, boolean resetFlag,
            int resetCode, long requestTime) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.resetFlag = resetFlag;
        this.resetCode = resetCode;
        this.requestTime = requestTime;
    }

    public List<WidgetConfig> getWidgets() {
        return widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return layoutGravity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The widgets go without a parcel header each: the creator reads them with WidgetConfig's creator. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(widgets.size());
        for (WidgetConfig widget : widgets) {
            widget.writeToParcel(dest, flags);
        }
        dest.writeString(layoutGravity.name());
        dest.writeInt(resetFlag ? 1 : 0);
        dest.writeInt(resetCode);
        dest.writeLong(requestTime);
    }
}
