package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.R;

import java.util.Calendar;

import unnamed.CheckedChangeHandler;
import unnamed.DensityUtils;
import unnamed.EyeProtectionDismissListener;
import unnamed.EyeProtectionPrefs;
import unnamed.ScreenFilterOverlay;
import unnamed.TextParser;

/**
 * The eye-protection screen: its protection switch, which lays the warm filter over the screen,
 * the filter's levels, and its timing switch (CheckedChangeHandler kind 2). The filter is drawn
 * over other apps, so turning it on first asks for that right; the dialog closed without going
 * to the setting turns protection off again ({@link EyeProtectionDismissListener}).
 */
public class EyeProtectionActivity extends Activity {
    public boolean enabled;
    /** Whether the filter is drawn by an accessibility service; this app draws it as an overlay. */
    public boolean useAccessibility;
    /** The protection switch, under both of its names. */
    public CompoundButton enableSwitch;
    public CompoundButton protectionSwitch;
    public CompoundButton timingSwitch;
    public LinearLayout settingsLayout;
    /** The timing row: the timing switch. */
    public TextView scheduleLayout;
    public LevelBar intensityBar;
    public LevelBar temperatureBar;
    public ScreenFilterOverlay overlayFilter;
    public ScreenFilterOverlay accessibilityFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayFilter = new ScreenFilterOverlay(getApplicationContext());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        protectionSwitch = enableSwitch = new Switch(this);
        enableSwitch.setText(R.string.eye_protection);
        settingsLayout = new LinearLayout(this);
        settingsLayout.setOrientation(LinearLayout.VERTICAL);
        intensityBar = new LevelBar(this);
        temperatureBar = new LevelBar(this);
        settingsLayout.addView(intensityBar);
        settingsLayout.addView(temperatureBar);
        timingSwitch = new Switch(this);
        timingSwitch.setText(R.string.eye_protection_schedule);
        scheduleLayout = timingSwitch;
        root.addView(enableSwitch);
        root.addView(settingsLayout);
        root.addView(scheduleLayout);
        setContentView(root);
        enabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false);
        enableSwitch.setChecked(enabled);
        showEnabled();
        enableSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked && !Settings.canDrawOverlays(this)) {
                showPermissionDialog();
                return;
            }
            enabled = checked;
            TextParser.saveEyeProtection(this, enabled);
            showEnabled();
        });
        timingSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
    }

    private void showEnabled() {
        settingsLayout.setEnabled(enabled);
        intensityBar.setEnable(enabled);
        temperatureBar.setEnable(enabled);
        scheduleLayout.setEnabled(enabled);
        if (enabled) {
            overlayFilter.show();
        } else {
            overlayFilter.hide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the permission screen: the filter shows if it may now.
        if (enableSwitch.isChecked() && !enabled && Settings.canDrawOverlays(this)) {
            enabled = true;
            TextParser.saveEyeProtection(this, true);
            showEnabled();
        }
    }

    public void showXiaomiPermissionDialog() {
        DensityUtils.startActivitySafely(this, new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", getPackageName()));
    }

    /** Asks to allow drawing over other apps; closing the dialog otherwise turns protection off. */
    public void showPermissionDialog() {
        boolean[] handled = {false};
        new AlertDialog.Builder(this)
                .setMessage(R.string.eye_protection_permission)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    handled[0] = true;
                    DensityUtils.startActivitySafely(this, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new EyeProtectionDismissListener(this, handled))
                .show();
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

    /** A level of the filter (its strength, its warmth), greyed out while protection is off. */
    public static final class LevelBar extends SeekBar {
        public LevelBar(Context context) {
            super(context);
            setProgress(50);
        }

        public void setEnable(boolean enable) {
            setEnabled(enable);
            setAlpha(enable ? 1f : 0.4f);
        }
    }
}
