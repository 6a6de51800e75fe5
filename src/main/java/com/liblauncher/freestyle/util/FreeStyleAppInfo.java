package com.liblauncher.freestyle.util;

import com.welrovan.os14.launcher.util.ComponentKey;

/**
 * An app shown in a free-style (compose) widget: its slot in the widget and the app's key.
 */
public class FreeStyleAppInfo {
    public final int position;
    public final ComponentKey componentKey;

    public FreeStyleAppInfo(int position, ComponentKey componentKey) {
        this.position = position;
        this.componentKey = componentKey;
    }
}
