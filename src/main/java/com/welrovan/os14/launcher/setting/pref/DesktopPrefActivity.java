/*
 * Builds the desktop settings screen from one of two preference XML files and wires each
 * preference it finds to a listener class. Dialog confirmations come back through
 * onTextSizeConfirm and onIconScaleConfirm, which read the dialog's seek bar and save the value to
 * SettingData as a fraction. Static getters and setters let the listener classes read and write
 * private state: the snapped slider sizes and the step sizes used for snapping. onCreate must run
 * before any listener or dialog fires, because it fills the preference fields they compare
 * against.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.DeviceProfile;
import com.welrovan.os14.launcher.DynamicGrid;
import com.welrovan.os14.launcher.IconScaleSeekBar;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;

import unnamed.ConfirmDialogBuilder;
import unnamed.PreferenceDialogClickListener;

public class DesktopPrefActivity extends BaseSettingActivity {

    public static final int defaultLevel;
    /**
     * Step size passed to getStanderProgressLimited when the icon-scale slider is snapped; fixed
     * at 8 by the constructor.
     */
    private final int mIconPart;
    /**
     * Step size passed to getStanderProgress when the text-size slider is snapped; fixed at 8.
     */
    private final int mTitlePart;
    private Preference pref_desktop_grid_size;
    private Preference pref_desktop_text_size;
    private Preference pref_desktop_icon_scale;
    private DeviceProfile mProfile;
    /**
     * Last snapped icon-scale position; IconScaleSeekBarListener compares the thumb against it to
     * stop re-entrant updates.
     */
    private int mDesktopIconSize;
    /**
     * Last snapped text-size position, used the same way by TextSizeSeekBarListener.
     */
    private int mDesktopTitleSize;

    static {
        defaultLevel = 0;
    }

    public DesktopPrefActivity() {
        mIconPart = 8;
        mTitlePart = 8;
    }

    /**
     * OK handler for the text-size dialog. The slider percent is stored as a fraction, e.g. 110
     * becomes 1.1, and the summary shows "110%". A dialog without the seek bar is only dismissed.
     */
    public static void onTextSizeConfirm(DesktopPrefActivity activity, Activity context, DialogInterface dialog) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.seek_bar);
        if (seekBar != null) {
            // Dividing by 100.0 keeps the decimal part; integer division would turn 110 into 1.
            SettingData.setDesktopTextSize(context, (float) (LauncherSetting.getTitleText(seekBar) / 100.0));
            activity.pref_desktop_text_size.setSummary(LauncherSetting.getTitleText(seekBar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * OK handler for the icon-scale dialog. Only the desktop icon-scale preference is saved to
     * SettingData; any other target only has its summary updated.
     */
    public static void onIconScaleConfirm(DesktopPrefActivity activity, Preference preference, Activity context, DialogInterface dialog) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.seek_bar);
        if (seekBar != null) {
            float scale = (float) (LauncherSetting.getIconProgress(seekBar) / 100.0);
            if (preference == activity.pref_desktop_icon_scale) {
                SettingData.setDesktopIconScale(context, scale);
                // With the iOS build flag on, a scale of 1.4 or more, which is progress 140 and
                // up, also turns on hiding of icon labels. Lowering the scale does not turn that
                // back off here.
                if (scale >= 1.4F && Utilities.IS_IOS_LAUNCHER) {
                    SettingData.setDesktopHideIconLabel(context, true);
                }
            }
            preference.setSummary(LauncherSetting.getIconProgress(seekBar) + "%");
        }
        dialog.dismiss();
    }

    public static int getDesktopIconSize(DesktopPrefActivity activity) {
        return activity.mDesktopIconSize;
    }

    public static int getDesktopTitleSize(DesktopPrefActivity activity) {
        return activity.mDesktopTitleSize;
    }

    public static int getIconPart(DesktopPrefActivity activity) {
        return activity.mIconPart;
    }

    public static int getTitlePart(DesktopPrefActivity activity) {
        return activity.mTitlePart;
    }

    public static Preference getIconScalePref(DesktopPrefActivity activity) {
        return activity.pref_desktop_icon_scale;
    }

    public static void setDesktopIconSize(DesktopPrefActivity activity, int mDesktopIconSize) {
        activity.mDesktopIconSize = mDesktopIconSize;
    }

    public static void setDesktopTitleSize(DesktopPrefActivity activity, int mDesktopTitleSize) {
        activity.mDesktopTitleSize = mDesktopTitleSize;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fields start cleared. Any preference missing from the chosen XML stays null, and the
        // null checks below skip it.
        pref_desktop_grid_size = null;
        pref_desktop_text_size = null;
        pref_desktop_icon_scale = null;
        mProfile = null;
        mDesktopIconSize = 0;
        mDesktopTitleSize = 0;
        // mModel comes from the base class; only the exact string launcher_model_ios selects the
        // iOS layout.
        switch (mModel)
        {
            case "launcher_model_ios":
                addPreferencesFromResource(R.xml.pref_desktop_ios);
                break;
            default:
                addPreferencesFromResource(R.xml.pref_desktop);
        }

        LauncherAppState mLauncherAppState = LauncherAppState.getInstance(this);
        DynamicGrid grid = mLauncherAppState.getDynamicGrid();
        // Without a dynamic grid there is no device profile for the grid summary, so the screen
        // closes instead.
        if (grid == null) {
            finish();
            return;
        }
        mProfile = grid.getDeviceProfile();

        // findPreference returns null when the loaded XML lacks the key, so each wiring step is
        // guarded.
        CheckBoxPreference pref_add_new_apps_icon_to_desktop = (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
        if (pref_add_new_apps_icon_to_desktop != null)
            pref_add_new_apps_icon_to_desktop.setOnPreferenceClickListener(new DesktopPrefActivity$AddAppsOrIconScaleClickListener(this, 0));

        pref_desktop_grid_size = findPreference("pref_desktop_grid_size");
        if (pref_desktop_grid_size != null) {
            pref_desktop_grid_size.setOnPreferenceClickListener(new DesktopPrefActivity$GridSizeClickListener());
        }

        final IconListPreference pref_desktop_horizontal_margin = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        if (pref_desktop_horizontal_margin != null) {
            final String[] marginsValues = getResources().getStringArray(R.array.drawer_desktop_margin_values);
            // The stored margin is an index into drawer_desktop_margin_values, the same array the
            // change listener reads.
            pref_desktop_horizontal_margin.setSummary(marginsValues[SettingData.getDesktopHorizontalMargin(this)]);
            pref_desktop_horizontal_margin.setOnPreferenceChangeListener(new DesktopPrefActivity$HorizontalMarginChangeListener(this, pref_desktop_horizontal_margin));
        }

        final IconListPreference pref_desktop_vertical_margin = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        if (pref_desktop_vertical_margin != null) {
            final String[] marginsValues = getResources().getStringArray(R.array.drawer_desktop_margin_values);
            pref_desktop_vertical_margin.setSummary(marginsValues[SettingData.getDesktopVerticalMargin(this)]);
            pref_desktop_vertical_margin.setOnPreferenceChangeListener(new DesktopPrefActivity$VerticalMarginChangeListener(this, pref_desktop_vertical_margin));
        }

        //Icon scale
        pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
        if (pref_desktop_icon_scale != null) {
            // The scale is stored as a fraction; e.g. 1.5 shows as 150%, with the int cast
            // dropping any decimals.
            int val = (int) (SettingData.getDesktopIconScale(this) * 100);
            pref_desktop_icon_scale.setSummary(val + "%");
            pref_desktop_icon_scale.setOnPreferenceClickListener(new DesktopPrefActivity$AddAppsOrIconScaleClickListener(this, 1));
        }

        pref_desktop_text_size = findPreference("pref_desktop_text_size");
        if (pref_desktop_text_size != null) {
            int val = (int) (SettingData.getDesktopTextSize(this) * 100);
            // Values just above 100, up to 105, show as 100%, so a stored 1.05 reads as 100%
            // rather than 105%.
            if (val > 100 && val <= 105)
                val = 100;
            pref_desktop_text_size.setSummary(val + "%");
            pref_desktop_text_size.setOnPreferenceClickListener(new DesktopPrefActivity$SettingsClickListener(this, 0));
        }

    }

    /**
     * Shows the grid as rows x columns from the device profile. After an early finish in onCreate
     * the grid preference is still null, so the null mProfile is not read.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The grid is picked in the settings' home screen section, so its summary is read again
        // on coming back from there.
        if (pref_desktop_grid_size != null)
            pref_desktop_grid_size.setSummary((int) mProfile.numRows + " x " + (int) mProfile.numColumns);
    }

    /**
     * Sets the toolbar title once the base class's post-create step has run; it is skipped when
     * there is no toolbar.
     */
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (mToolbar != null)
            mToolbar.setTitle(R.string.pref_title_desktop);
    }

    /**
     * Opens the icon-scale slider dialog for target, and PreferenceDialogClickListener in mode 1
     * handles OK. Only the desktop icon-scale preference starts from its stored value; any other
     * target starts from 0.
     */
    public static void showIconScaleDialog(final DesktopPrefActivity mPrefActivity, final Activity activity, final Preference target) {
        ConfirmDialogBuilder alertDialogBuilder = new ConfirmDialogBuilder(mPrefActivity, 0);
        alertDialogBuilder.setTitle(R.string.pref_title_desktop_icon_scale);
        alertDialogBuilder.setView(R.layout.edit_add_new_seek);
        IconScaleSeekBar seekBar = (IconScaleSeekBar) alertDialogBuilder.setPositiveButton(R.string.okay, new PreferenceDialogClickListener(mPrefActivity, target, activity, 1))
                .setNegativeButton(R.string.cancel, null)
                .show().getWindow().getDecorView().findViewById(R.id.seek_bar);
        // The bar spans 0 to 160; the caps set below may limit how far the thumb can go.
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.scrubber_progress_ios));
        int val = 0;
        if (target == mPrefActivity.pref_desktop_icon_scale)
            val = (int) (SettingData.getDesktopIconScale(activity) * 100);
        seekBar.setProgress(LauncherSetting.getIconProgress(seekBar, val));
        // Larger grids leave less room, so the reachable scale depends on rows versus columns
        int row = SettingData.getDesktopGridRow(mPrefActivity.getApplicationContext());
        // Grids of five rows or fewer keep the default range. Otherwise the gap of rows minus
        // columns picks the cap: 7 by 4 gives 3 and a cap of 160, 6 by 5 gives 100, and 6 by 6
        // gives 80.
        if (row > 5) {
            int col = SettingData.getDesktopGridColumn(mPrefActivity.getApplicationContext());
            if (row - col >= 2)
                seekBar.setProgressAvailable(160);
            else if (row - col == 1)
                seekBar.setProgressAvailable(100);
            else seekBar.setProgressAvailable(80);
        }
        // The listener is attached last, so the starting setProgress is not snapped through it.
        seekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$IconScaleSeekBarListener(mPrefActivity));
    }

}
