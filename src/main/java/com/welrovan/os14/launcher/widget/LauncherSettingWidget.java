package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.LauncherSettingWidgetView;

/** The built-in 1x1 widget that opens the launcher's settings, drawn as an icon. */
public final class LauncherSettingWidget extends FixedSpanWidget {
    public LauncherSettingWidget() {
        super(1, 1, R.drawable.widget_preview_switch, R.string.launcher_settings);
    }

    @Override
    public View createView(Context context) {
        return new LauncherSettingWidgetView(context);
    }
}
