package com.android.customization.picker.data.config;

import java.util.List;

/**
 * A requested reset of the home screen layout, handed to the launcher when it changes: the
 * widgets the new layout has, in order, and which way the items are packed.
 */
public class LauncherResetConfig {
    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
    }

    public List<WidgetConfig> getWidgets() {
        return widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return layoutGravity;
    }
}
