package com.welrovan.os14.launcher.hideapps;

import android.text.TextUtils;

import com.welrovan.os14.launcher.AppInfo;

/**
 * A chosen app as the hidden-app and picker lists keep it in JSON: its flattened component.
 */
public class App {
    private final String componentName;
    /** Where the launcher took the app's icon from while it is hidden: its container (0: nowhere), screen and cell. */
    public long container;
    public long screenId;
    public int cellX;
    public int cellY;

    public App(AppInfo info) {
        componentName = info.componentName.flattenToString();
    }

    public String getComponentName() {
        return componentName;
    }

    public String getPackageName() {
        int slash = componentName == null ? -1 : componentName.indexOf('/');
        return slash < 0 ? componentName : componentName.substring(0, slash);
    }

    /** True when the app stands for the same component. */
    public boolean equal(AppInfo info) {
        return info.componentName != null && TextUtils.equals(componentName, info.componentName.flattenToString());
    }
}
