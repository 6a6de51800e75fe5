package com.welrovan.sidebar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.welrovan.controlcenter.ControlCenterPanel;

import java.util.Calendar;

import unnamed.DensityUtils;
import unnamed.EyeProtectionPrefs;

/**
 * The eye-protection screen: its protection switch, and its timing switch (CheckedChangeHandler
 * kind 2), which needs the right to draw over the screen first.
 */
public class EyeProtectionActivity extends Activity {
    public CompoundButton protectionSwitch;
    public CompoundButton timingSwitch;

    public void showXiaomiPermissionDialog() {
        DensityUtils.startActivitySafely(this, new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", getPackageName()));
    }

    public void showPermissionDialog() {
        DensityUtils.startActivitySafely(this, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())));
    }

    /** With timing on, the protection is turned on when the timing period has begun. */
    public static void startTiming(Context context) {
        if (isInTimingPeriod(context)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection", true).apply();
        }
    }

    /** Whether now lies between the timing's start and end, which may wrap past midnight. */
    public static boolean isInTimingPeriod(Context context) {
        String[] start = EyeProtectionPrefs.getStartTime(context).split(":");
        String[] end = EyeProtectionPrefs.getEndTime(context).split(":");
        int startHour = Integer.parseInt(start[0]);
        int startMinute = Integer.parseInt(start[1]);
        int endHour = Integer.parseInt(end[0]);
        int endMinute = Integer.parseInt(end[1]);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        boolean afterStart = !ControlCenterPanel.isTimeBefore(hour, minute, startHour, startMinute);
        boolean beforeEnd = ControlCenterPanel.isTimeBefore(hour, minute, endHour, endMinute);
        return ControlCenterPanel.isTimeBefore(startHour, startMinute, endHour, endMinute)
                ? afterStart && beforeEnd : afterStart || beforeEnd;
    }
}
