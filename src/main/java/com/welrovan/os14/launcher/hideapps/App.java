package com.welrovan.os14.launcher.hideapps;

import android.text.TextUtils;

import com.welrovan.os14.launcher.AppInfo;

/**
 * A chosen app as the hidden-app and picker lists keep it in JSON: its flattened component.
 */
public class App {
    private final String componentName;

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
