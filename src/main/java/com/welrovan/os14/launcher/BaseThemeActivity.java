package com.welrovan.os14.launcher;

import android.graphics.Color;
import android.os.Bundle;

import com.liblauncher.ToolbarActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * A launcher screen that follows the launcher's night mode, a dark or a light theme and toolbar,
 * and keeps the launcher model, which some screens colour their buttons by.
 */
public class BaseThemeActivity extends ToolbarActivity {
    private static final int NIGHT_TOOLBAR_COLOR = 0xFF202020;

    public boolean isNightMode;
    /** The launcher model, e.g. "launcher_model_ios". */
    public String launcherModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isNightMode = SettingData.getNightModeEnable(this);
        launcherModel = SettingData.getLauncherModel(this);
        setTheme(isNightMode ? androidx.appcompat.R.style.Theme_AppCompat
                : androidx.appcompat.R.style.Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        setTitleIconColor(isNightMode ? Color.WHITE : Color.BLACK);
    }

    @Override
    public int getToolbarBackgroundColor() {
        return isNightMode ? NIGHT_TOOLBAR_COLOR : Color.WHITE;
    }
}
