/*
 * Builds the app drawer's settings screen in code. It has five check boxes tied by key to stored
 * booleans, and an icon-size entry that opens a slider dialog. The icon size is kept as a float
 * scale under KEY_ICON_SCALE and shown as a percentage summary. It is written only when the
 * dialog's OK button is pressed. mSeekProgress carries the slider's start position between the
 * dialog and any code holding the activity.
 */
package com.welrovan.os14.launcher;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

import unnamed.ConfirmDialogBuilder;

/**
 * The app drawer's settings: switches for how the drawer behaves, and the size of its icons,
 * picked on a slider that snaps to steps of 10% from 60% to 140%.
 */
public class ABCDrawerPrefActivity extends BaseSettingActivity {
    private static final String KEY_ICON_SCALE = "pref_drawer_icon_scale";
    /** The slider's steps between its ends. */
    private static final int SEEK_STEPS = 8;

    /**
     * Slider position, set each time the dialog opens; the static accessors below let code holding
     * the activity read or replace it.
     */
    private int mSeekProgress;

    public static int getSeekProgress(ABCDrawerPrefActivity activity) {
        return activity.mSeekProgress;
    }

    public static void setSeekProgress(ABCDrawerPrefActivity activity, int progress) {
        activity.mSeekProgress = progress;
    }

    public static int getSeekSteps(ABCDrawerPrefActivity activity) {
        return SEEK_STEPS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every entry is added to this screen before it becomes the activity's screen at the end
        // of onCreate.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        addSwitch(screen, "pref_drawer_display_label_as_two_lines", R.string.pref_drawer_label_two_lines,
                R.bool.default_pref_drawer_display_label_as_two_lines);
        addSwitch(screen, "pref_drawer_enable_quick_A_Z_bar", R.string.pref_drawer_quick_a_z_bar,
                R.bool.default_pref_drawer_enable_quick_A_Z_bar);
        addSwitch(screen, "pref_drawer_enable_app_recent_history", R.string.pref_drawer_recent_apps,
                R.bool.default_pref_drawer_enable_app_recent_history);
        addSwitch(screen, "pref_drawer_enable_infinite_scrolling", R.string.pref_drawer_infinite_scrolling,
                R.bool.default_pref_drawer_enable_infinite_scrolling);
        addSwitch(screen, "pref_drawer_reset_position", R.string.pref_drawer_reset_position,
                R.bool.default_pref_drawer_reset_position);
        Preference iconScale = new Preference(this);
        iconScale.setKey(KEY_ICON_SCALE);
        iconScale.setTitle(R.string.pref_drawer_icon_scale);
        // The summary is computed only here and in the OK handler; with nothing stored the scale
        // is 1.0, shown as 100%, and a stored 0.8 shows 80%.
        iconScale.setSummary(Math.round(iconScale() * 100) + "%");
        iconScale.setOnPreferenceClickListener(preference -> {
            showIconScaleDialog(preference);
            return true;
        });
        screen.addPreference(iconScale);
        setPreferenceScreen(screen);
    }

    private void addSwitch(PreferenceScreen screen, String key, int title, int defaultValue) {
        CheckBoxPreference preference = new CheckBoxPreference(this);
        preference.setKey(key);
        preference.setTitle(title);
        // The default comes from a boolean resource and applies only while the key has no stored
        // value.
        preference.setDefaultValue(getResources().getBoolean(defaultValue));
        screen.addPreference(preference);
    }

    private float iconScale() {
        return PreferenceManager.getDefaultSharedPreferences(this).getFloat(KEY_ICON_SCALE, 1.0f);
    }

    private void showIconScaleDialog(Preference preference) {
        SeekBar bar = new SeekBar(this);
        // The maximum is set before the start position is worked out from the stored percentage,
        // since that conversion is given this bar.
        bar.setMax(160);
        mSeekProgress = LauncherSetting.getIconProgress(bar, Math.round(iconScale() * 100));
        bar.setProgress(mSeekProgress);
        bar.setOnSeekBarChangeListener(new LauncherSetting$DockFolderDrawerSeekBarListener(this, 2));
        new ConfirmDialogBuilder(this, 0)
                .setTitle(R.string.pref_drawer_icon_scale)
                .setView(bar)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The percentage is read back from the bar and stored as a scale: 120 becomes
                    // 1.2f. Cancel has no handler, so nothing is written then.
                    int percent = LauncherSetting.getIconProgress(bar);
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putFloat(KEY_ICON_SCALE, percent / 100f).apply();
                    // The summary is set by hand because this entry is not bound to the stored
                    // float.
                    preference.setSummary(percent + "%");
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
