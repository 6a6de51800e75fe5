package com.welrovan.os14.widget;

import android.content.Context;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;

/**
 * The launcher's settings as a widget drawn as an icon: the app's icon over the settings' name. A
 * tap opens them through the launcher, as a tap on a desktop icon does.
 */
public class LauncherSettingWidgetView extends ShortcutStyleWidgetView {
    public LauncherSettingWidgetView(Context context) {
        super(context, null);
        bubbleView.setIcon(Utilities.getIconSize(context, 1),
                context.getApplicationInfo().loadIcon(context.getPackageManager()));
        if (context instanceof Launcher) {
            bubbleView.setOnClickListener((Launcher) context);
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.launcher_settings);
    }
}
