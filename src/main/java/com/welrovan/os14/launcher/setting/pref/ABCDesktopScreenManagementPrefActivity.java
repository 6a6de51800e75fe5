package com.welrovan.os14.launcher.setting.pref;

/** The settings of the desktop's pages; its delete row asks before a page goes (DesktopPrefActivity$SettingsClickListener, mode 1). */
public class ABCDesktopScreenManagementPrefActivity extends BaseSettingActivity {
    public static final int defaultLevel = 0;
}
