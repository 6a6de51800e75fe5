package com.welrovan.os14.launcher;

import android.content.Context;

import unnamed.FocusableWidgetHostView;

/** The view of an app widget that the launcher hosts. */
public abstract class LauncherAppWidgetHostView extends FocusableWidgetHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }
}
