/*
 * Builds the launcher's preference activity. onCreate loads one of two preference XML trees,
 * chosen by the inherited mModel string, reads the device profile and attaches listeners to the
 * top-level entries. Each sub-screen's own preferences are wired the first time
 * onPreferenceTreeClick (or a goto key in onCreate) reaches it, guarded by one isInit flag per
 * screen. Static helpers show grid, icon-scale and text-size dialogs; their confirm handlers
 * convert seek bar positions to percentages, store them through SettingData and rewrite the
 * matching summary. onActivityResult and onResume fold back changes made in other activities, and
 * static fields (tempKey, sRestart, isRequestAlertPermission) carry state across instances.
 */
package com.welrovan.os14.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Property;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.android.colorpicker.ColorPickerPreference;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.gesture.AppChooserActivity;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;
import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;
import com.welrovan.os14.launcher.setting.sub.CustomPreference;
import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;
import com.welrovan.os14.launcher.setting.sub.FontListPreference;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.os14.launcher.util.MiuiUtil;
import com.welrovan.os14.launcher.util.UIUtil;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.List;

import unnamed.AlertParams;
import unnamed.AppAlertDialog;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmDialogBuilder;
import unnamed.DialogBuilder;
import unnamed.DialogCancelListener;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogKeyListener;
import unnamed.FolderGridClickListener;
import unnamed.HomeScreenClickListener;
import unnamed.IconScaleClickListener;
import unnamed.MiuiPermissionClickListener;
import unnamed.NoticesClickListener;
import unnamed.PermissionGuideClickListener;
import unnamed.PreferenceStore;
import unnamed.PrimeBillingUtils;
import unnamed.ShareClickListener;
import unnamed.SystemBarUtils;
import unnamed.ThemeColorUtils;
import unnamed.ThemeStore;
import unnamed.TonalPalette;
import unnamed.ViewCompatHelper;

/**
 * mModel, isNightMode, mToolbar, toolbarTextColor and getToolbarBackgroundColor are used below
 * without being declared here, so they come from BaseSettingActivity.
 */
public class LauncherSetting extends BaseSettingActivity {

    /**
     * Raised by openMeizuPermissionSetting after it opens a permission screen. The next onResume
     * re-checks the overlay permission, checks tempPreference if it is now granted, and lowers the
     * flag again. Being static, it is shared by every instance of this activity.
     */
    private static boolean isRequestAlertPermission;
    /**
     * The three unread-counter preferences are static. They are filled on the first visit to the
     * unread screen in onPreferenceTreeClick and set back to null in onDestroy, so the static
     * references do not keep the destroyed activity's preferences alive.
     */
    public static CheckBoxPreference mMissedCallCount;
    public static boolean mRestartLauncher = false;
    public static CheckBoxPreference mUnreadGmailCount;
    public static CheckBoxPreference mUnreadSMSCount;
    /**
     * Raised just before the activity restarts itself for request code 1112. The next onCreate
     * reads it, skips both the prime screen and the premium dialog, and then resets it to false.
     */
    private static boolean sRestart = false;
    /**
     * Holds the extra_goto_key of the most recent launch. onCreate overwrites it on every
     * creation, including with null, and finishIfGotoKey finishes the activity only while it is
     * non-null.
     */
    private static String tempKey;
    /**
     * Bounce animation of the prime action view. It is built in onCreateOptionsMenu only while
     * paid features are locked, so it stays null when they are unlocked; onDestroy cancels it.
     */
    private AnimatorSet animSet;
    /**
     * Backup files that createRestoreDialog lists and sorts newest first. onRestoreFileSelected
     * indexes this array with the tapped list position, so the array order and the list order must
     * stay the same.
     */
    private File[] inFiles;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Switch waiting for the overlay permission. onActivityResult with request code 2112 and
     * onResume check it once MiuiUtil.checkFloatWindowPermission reports the permission as
     * granted.
     */
    CustomSwitchPreference tempPreference;
    /**
     * Device profile taken from the DynamicGrid in onCreate. The grid dialogs and their confirm
     * handlers read and write its row and column counts directly, so it must be set before any of
     * them run; onDestroy clears it.
     */
    private DeviceProfile mProfile = null;
    SwitchPreference pref_set_default_launcher = null;
    IconListPreference pref_launcher_model = null;
    Preference pref_common_security_and_privacy = null;

    private Preference pref_guesture_swipe_down = null;
    private Preference pref_guesture_swipe_up = null;
    private Preference pref_guesture_pinch_in = null;
    private Preference pref_guesture_pinch_out = null;
    private Preference pref_guesture_desktop_double_tap = null;
    private Preference pref_guesture_two_fingers_up = null;
    private Preference pref_guesture_two_fingers_down = null;
    private Preference pref_guesture_two_fingers_rotate_ccw = null;
    private Preference pref_guesture_two_fingers_rotate_cw = null;
    private Preference pref_desktop_grid_size = null;
    private Preference pref_max_folder_grid_size = null;
    private Preference pref_desktop_text_size = null;
    private Preference pref_dock_icon_size = null;
    private Preference pref_folder_text_size = null;
    private Preference pref_desktop_icon_scale = null;
    private Preference pref_folder_icon_scale = null;
    private Preference pref_prime = null;
    private CheckBoxPreference pref_dock_show_label = null;
    private Preference pref_folder_mult_add = null;
    private Preference pref_dock_allow_dock_icon_gesture = null;
    private TwoStatePreference pref_dock_allow_widgets_in_dock = null;
    private CheckBoxPreference pref_desktop_transparent_status_bar_clone = null;
    private TwoStatePreference pref_desktop_show_notification = null;
    private ColorPickerPreference pref_folder_background_color = null;
    private IconListPreference pref_key_folder_preview_background = null;
    private CheckBoxPreference pref_desktop_hide_notification_bar = null;
    private CheckBoxPreference pref_desktop_status_dark_icon = null;
    private FontListPreference pref_theme_select_font = null;
    private CustomPreference pref_icon_theme = null;
    private CustomSwitchPreference pref_enable_control_center  = null;
    private CustomSwitchPreference pref_launcher_control_center  = null;

    /**
     * True while the default-launcher summary needs recomputing. setDefaultLauncherSummary clears
     * it after a successful update, and setUpdataDefaultLauncherSummarry can raise it again so
     * that onResume and the first visit to the More or Common screen recompute it.
     */
    private boolean isUpdataDefaultLauncherSummarry = true;

    /**
     * Raised once a cropped folder background image has been saved in onActivityResult. The next
     * onResume loads the saved drawable into the folder preview background list and lowers the
     * flag.
     */
    private boolean isFolderPBCustomChange = false;
    /**
     * Raised through markWaitForResume. The next onResume refreshes the icon theme summary from
     * SettingData.getThemeAppName and then lowers it.
     */
    private boolean isWaitForResume = false;

    /**
     * Starts the prime icon bounce. onCreateOptionsMenu posts it on mHandler with a 400 ms delay,
     * and onDestroy removes any pending copy before clearing animSet.
     */
    private final Runnable animRunnable = new Runnable() {
        public void run() {
            animSet.start();
        }
    };

    /**
     * Copied from the extra_is_control_setting extra, which defaults to false. When true,
     * onDestroy sends one of two control-center broadcasts depending on whether the control center
     * is enabled.
     */
    private boolean isControlCenterSetting = false;

    /**
     * One flag per sub-screen, each true until that screen's preferences have been looked up and
     * given listeners. This makes the setup run at most once per activity instance, however often
     * the screen is opened.
     */
    private boolean isInitDesktop = true;
    private boolean isInitDock = true;
    private boolean isInitFolder = true;
    private boolean isInitTheme = true;
    private boolean isInitNightMode = true;
    private boolean isInitUnread = true;
    private boolean isInitGesture = true;
    private boolean isInitMore = true;
    private boolean isInitAbout = true;
    private boolean isInitCommon = true;
    private boolean isInitControlCenter = true;
    private boolean isInitNotificationCenter = true;

    /**
     * Whether paid features are unlocked, as reported by AppUtil.isFeatureUnlock. It is read in
     * onCreate and refreshed in onResume; while it is false, the init methods route selected
     * preferences through setupPrimePreferenceClick.
     */
    private boolean isCharge = false;
    /**
     * Main-thread handler that only delays the bounce animation; the arguments are passed to
     * Launcher$MainThreadHandler as they stand.
     */
    final Handler mHandler = new Launcher$MainThreadHandler(1, this);
    /**
     * These four sizes are only written and read through the static setters and getters of this
     * class; no other method here uses them.
     */
    private int mDesktopIconSize = 0;
    private int mDesktopTitleSize = 0;
    private int mDockIconSize = 0;
    private int mFolderTitleSize = 0;
    /**
     * Both are set to 8, the same step count that getIconProgress, getTitleProgress and
     * getTitleText hard-code when they divide the bar maximum; getIconPart and getTitlePart return
     * them.
     */
    private final int mIconPart;
    private final int mTitlePart;

    public LauncherSetting() {
        mIconPart = 8;
        mTitlePart = 8;
    }

    /**
     * Static accessors like this one give code that holds a LauncherSetting reference access to
     * its private preference fields and flags.
     */
    public static Preference getPrefFolderIconScale(LauncherSetting setting) {
        return setting.pref_folder_icon_scale;
    }

    public static CustomPreference getPrefIconTheme(LauncherSetting setting) {
        return setting.pref_icon_theme;
    }

    public static IconListPreference getPrefKeyFolderPreviewBackground(LauncherSetting setting) {
        return setting.pref_key_folder_preview_background;
    }

    public static CustomSwitchPreference getPrefLauncherControlCenter(LauncherSetting setting) {
        return setting.pref_launcher_control_center;
    }

    public static Preference getPrefMaxFolderGridSize(LauncherSetting setting) {
        return setting.pref_max_folder_grid_size;
    }

    public static FontListPreference getPrefThemeSelectFont(LauncherSetting setting) {
        return setting.pref_theme_select_font;
    }

    public static void resetFolderPBCustomChange(LauncherSetting setting) {
        setting.isFolderPBCustomChange = false;
    }

    /**
     * Passing true makes the next onResume, and the first visit to the More or Common screen,
     * recompute the default-launcher summary.
     */
    public static void setUpdataDefaultLauncherSummarry(LauncherSetting setting, boolean isUpdataDefaultLauncherSummarry) {
        setting.isUpdataDefaultLauncherSummarry = isUpdataDefaultLauncherSummarry;
    }

    public static void markWaitForResume(LauncherSetting setting) {
        setting.isWaitForResume = true;
    }

    public static void setDesktopIconSize(LauncherSetting setting, int desktopIconSize) {
        setting.mDesktopIconSize = desktopIconSize;
    }

    public static void setDesktopTitleSize(LauncherSetting setting, int desktopTitleSize) {
        setting.mDesktopTitleSize = desktopTitleSize;
    }

    public static void setDockIconSize(LauncherSetting setting, int dockIconSize) {
        setting.mDockIconSize = dockIconSize;
    }

    public static void setFolderTitleSize(LauncherSetting setting, int folderTitleSize) {
        setting.mFolderTitleSize = folderTitleSize;
    }

    /**
     * Opens a row and column picker dialog for the home screen grid. The pickers are looked up
     * from the shown dialog's decor view, after show() has returned. Both pickers allow 4 to 8
     * when Utilities.IS_IOS_LAUNCHER is set and 2 to 10 otherwise. onDesktopGridConfirm reads
     * values back from the same grid_row_picker and grid_column_picker ids.
     */
    public static void showDesktopGridDialog(LauncherSetting setting, Activity activity) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(setting, 0);
        builder.setTitle(R.string.pref_desktop_grid_size_title);
        builder.setView(R.layout.grid_size_picker);
        View decorView = builder.setPositiveButton(R.string.dialog_ok, new ConfirmClickListener(setting, activity, 1))
                .setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView();
        if (decorView != null) {
            NumberPicker rowPicker = (NumberPicker) decorView.findViewById(R.id.grid_row_picker);
            // In night mode each picker's text colour is changed before its range and value are
            // set.
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(rowPicker);
            }
            if (Utilities.IS_IOS_LAUNCHER) {
                rowPicker.setMaxValue(8);
                rowPicker.setMinValue(4);
            } else {
                rowPicker.setMaxValue(10);
                rowPicker.setMinValue(2);
            }
            // The profile stores the counts as floats, so they are truncated to int to seed the
            // pickers; a count of 5.0 shows as 5.
            rowPicker.setValue((int) setting.mProfile.numRows);
            ((TextView) decorView.findViewById(R.id.grid_row_label)).setText(R.string.grid_rows);
            NumberPicker columnPicker = (NumberPicker) decorView.findViewById(R.id.grid_column_picker);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(columnPicker);
            }
            if (Utilities.IS_IOS_LAUNCHER) {
                columnPicker.setMaxValue(8);
                columnPicker.setMinValue(4);
            } else {
                columnPicker.setMaxValue(10);
                columnPicker.setMinValue(2);
            }
            columnPicker.setValue((int) setting.mProfile.numColumns);
            ((TextView) decorView.findViewById(R.id.grid_column_label)).setText(R.string.grid_columns);
        }
    }

    /**
     * Shows a seek bar dialog for either the desktop or the folder icon scale. Which one is
     * decided by comparing preference with pref_desktop_icon_scale and pref_folder_icon_scale by
     * identity. The stored scale, a float such as 1.2, becomes the percentage 120 and is turned
     * into a bar position by getIconProgress.
     */
    public static void showIconScaleDialog(LauncherSetting setting, Activity activity, Preference preference) {
        // Stays 0 when preference matches neither field; getIconProgress then computes (0 - 60) /
        // 10 * 20 = -120, which is at most half a step, so the bar starts at 0.
        int scalePercent = 0;
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(setting, 0);
        builder.setTitle(R.string.pref_icon_scale_title);
        builder.setView(R.layout.edit_add_new_seek);
        IconScaleSeekBar bar = (IconScaleSeekBar) builder
                .setPositiveButton(R.string.dialog_ok, new IconScaleClickListener(setting, preference, activity, 2))
                .setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView().findViewById(R.id.seek_bar);
        // A maximum of 160 gives eight steps of 20 units, one step per 10 percent between 60 and
        // 140; for example 120 percent sits at (120 - 60) / 10 * 20 = 120.
        bar.setMax(160);
        bar.setProgressDrawable(activity.getDrawable(R.drawable.scrubber_progress_ios));
        if (preference == setting.pref_desktop_icon_scale) {
            scalePercent = (int) (SettingData.getDesktopIconScale(activity) * 100.0F);
        } else if (preference == setting.pref_folder_icon_scale) {
            scalePercent = (int) (SettingData.getFolderIconScale(activity) * 100.0F);
        }
        bar.setProgress(getIconProgress(bar, scalePercent));
        // On grids taller than five rows the value passed to setProgressAvailable depends on how
        // many more rows than columns there are: 2 or more gives 160 (140%), exactly 1 gives 100
        // (110%), and anything less gives 80 (100%). getStanderProgressLimited caps positions with
        // the same thresholds.
        int desktopGridRow = SettingData.getDesktopGridRow(setting.getApplicationContext());
        if (desktopGridRow > 5) {
            int rowsOverColumns = desktopGridRow - SettingData.getDesktopGridColumn(setting.getApplicationContext());
            if (rowsOverColumns >= 2) {
                bar.setProgressAvailable(160);
            } else if (rowsOverColumns == 1) {
                bar.setProgressAvailable(100);
            } else {
                bar.setProgressAvailable(80);
            }
        }
        bar.setOnSeekBarChangeListener(new LauncherSetting$DesktopSizeSeekBarListener(setting, 1));
    }

    /**
     * With Utilities.IS_IOS_LAUNCHER set, the folder grid is chosen from the fixed list in
     * pref_folder_grid_entries and the tap goes to LauncherSetting$FolderGridChoiceListener.
     * Otherwise a two-picker dialog like the desktop one is shown, whose OK button is handled by a
     * FolderGridClickListener.
     */
    public static void showFolderGridDialog(LauncherSetting setting, Activity activity) {
        if (Utilities.IS_IOS_LAUNCHER) {
            int maxFolderGridRow = SettingData.getMaxFolderGridRow(activity);
            int maxFolderGridColumn = SettingData.getMaxFolderGridColumn(activity);
            String[] gridEntries = setting.getResources().getStringArray(R.array.pref_folder_grid_entries);
            // This list branch passes an explicit day or night dialog style, while the picker
            // branch below passes 0.
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity, setting.isNightMode ? R.style.SettingDialogNight : R.style.SettingDialogDay);
            // Formats the stored folder grid, for example 3 rows and 4 columns, with
            // folder_grid_format so it can be compared with the list entries.
            String currentGrid = setting.getResources()
                    .getString(R.string.folder_grid_format, Integer.valueOf(maxFolderGridRow), Integer.valueOf(maxFolderGridColumn));
            int index = 0;
            // Stops at the first entry equal to the formatted grid; when none matches, index ends
            // at gridEntries.length.
            for (; index < gridEntries.length && !TextUtils.equals(currentGrid, gridEntries[index]); index++) {}
            builder.setTitle(R.string.pref_folder_grid_title);
            LauncherSetting$FolderGridChoiceListener listener = new LauncherSetting$FolderGridChoiceListener(setting, activity);
            // The list items and the click listener are written straight into the builder's
            // params; the items come from the same pref_folder_grid_entries array as gridEntries.
            AlertParams params = builder.params;
            params.items = params.context.getResources().getTextArray(R.array.pref_folder_grid_entries);
            params.itemClickListener = listener;
            builder.show();
            return;
        }
        // This picker branch reads its starting values from mProfile rather than from SettingData.
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity, 0);
        builder.setTitle(R.string.pref_folder_grid_title);
        builder.setView(R.layout.grid_size_picker);
        builder.setPositiveButton(R.string.dialog_ok, new FolderGridClickListener(setting, 0)).setNegativeButton(R.string.cancel, null);
        View decorView = builder.show().getWindow().getDecorView();
        if (decorView != null) {
            NumberPicker rowPicker = (NumberPicker) decorView.findViewById(R.id.grid_row_picker);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(rowPicker);
            }
            // Folder rows allow 2 to 10 and columns only 1 to 5, a narrower column range than the
            // desktop grid's.
            rowPicker.setMaxValue(10);
            rowPicker.setMinValue(2);
            rowPicker.setValue(setting.mProfile.folderNumRows);
            ((TextView) decorView.findViewById(R.id.grid_row_label)).setText(R.string.grid_rows);
            NumberPicker columnPicker = (NumberPicker) decorView.findViewById(R.id.grid_column_picker);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(columnPicker);
            }
            columnPicker.setMaxValue(5);
            columnPicker.setMinValue(1);
            columnPicker.setValue(setting.mProfile.folderNumColumns);
            ((TextView) decorView.findViewById(R.id.grid_column_label)).setText(R.string.grid_columns);
        }
    }

    /**
     * Lets code outside the instance force a summary refresh; setDefaultLauncherSummary returns at
     * once if the switch was not found in onCreate.
     */
    public static void updateDefaultLauncherSummary(LauncherSetting setting) {
        setting.setDefaultLauncherSummary();
    }

    /**
     * Only when Utilities.IS_IOS_LAUNCHER is set, overlays a CenterSettingGuide view on the
     * control center sub-screen's dialog. That PreferenceScreen's dialog must already exist,
     * because the decor view is reached through getDialog().getWindow().
     */
    public static void setupTrimmedDesktop(final LauncherSetting aty){
        if(Utilities.IS_IOS_LAUNCHER){
        	final ViewGroup localViewGroup = (ViewGroup)((PreferenceScreen)aty.findPreference("pref_control_center")).getDialog().getWindow().getDecorView();
        	final CenterSettingGuide localOmegaRoundView = (CenterSettingGuide)aty.getLayoutInflater().inflate(R.layout.center_setting_guide, null);

        	localViewGroup.addView(localOmegaRoundView);
        	// The guide is anchored to the enable switch's check box only when that preference was
        	// found by initControlCenter; otherwise it is added without an anchor.
        	if (aty.pref_enable_control_center != null)
        		localOmegaRoundView.setAnchorView(aty.pref_enable_control_center.getCheckBox());

        	// Making the guide clickable lets it take the tap, and the tap removes it from the
        	// decor view, so it shows until the first touch.
        	localOmegaRoundView.setClickable(true);
        	localOmegaRoundView.setOnClickListener((View view) ->{
                localViewGroup.removeView(localOmegaRoundView);
            });
        }
    }

    /**
     * Returns the goto key from the latest onCreate of any instance, or null when that launch
     * named no screen.
     */
    public static String getTempKey() {
        return tempKey;
    }

    /**
     * Copies the picker values into the live device profile and into SettingData, then rewrites
     * the grid summary, for example "5 x 4". If either picker cannot be found, nothing is stored,
     * but the dialog is still dismissed.
     */
    public static void onDesktopGridConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // The dialog passed in must be an AppAlertDialog; any other DialogInterface makes this
        // cast throw.
        View decorView = ((AppAlertDialog) dialog).getWindow().getDecorView();
        NumberPicker rowPicker = (NumberPicker) decorView.findViewById(R.id.grid_row_picker);
        NumberPicker columnPicker = (NumberPicker) decorView.findViewById(R.id.grid_column_picker);
        if (rowPicker != null && columnPicker != null) {
            setting.mProfile.numRows = rowPicker.getValue();
            setting.mProfile.numColumns = columnPicker.getValue();
            SettingData.setDesktopGridRow(activity, rowPicker.getValue());
            SettingData.setDesktopGridColumn(activity, columnPicker.getValue());
            setting.pref_desktop_grid_size.setSummary((int) setting.mProfile.numRows + " x "
                    + (int) setting.mProfile.numColumns);
        }
        dialog.dismiss();
    }

    /**
     * Tries to open the permission screen of the security app named in the intent, passing this
     * package name as an extra. If that start throws, for example because the activity is not
     * installed, it falls back to the standard application details screen for this package. Both
     * paths raise isRequestAlertPermission so onResume re-checks the overlay permission when the
     * user comes back.
     */
    public static void openMeizuPermissionSetting(Activity activity, DialogInterface dialog) {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.newpermission.ui.AdaptLegacyActivity");
            intent.putExtra("packageName", activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            isRequestAlertPermission = true;
        } catch (Exception e) {
            // fall back to the generic app details screen
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            isRequestAlertPermission = true;
        }
        dialog.dismiss();
    }

    /**
     * Restores from inFiles[which], so createRestoreDialog must have filled inFiles in the same
     * order as the list items. After a successful restore, a Launcher$KillProcessTask is posted
     * one second later on a new Handler; if the restore throws, only restore_failed is shown and
     * nothing is posted. The dialog is dismissed in both cases.
     */
    public static void onRestoreFileSelected(LauncherSetting setting, int which, DialogInterface dialog) {
        try {
            UIUtil.restoreData(setting, setting.inFiles[which]);
            // The Handler is created on the calling thread, so this must run on a thread with a
            // Looper, such as the main thread delivering the dialog click.
            new Handler().postDelayed(new Launcher$KillProcessTask(5), 1000L);
        } catch (Exception e) {
            Toast.makeText(setting, R.string.restore_failed, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * Stores the folder picker values in the profile and in SettingData and shows them as rows x
     * columns, for example "4 x 3". It reads both pickers without checking them, so it expects the
     * picker layout from the non-iOS branch of showFolderGridDialog.
     */
    public static void onFolderGridConfirm(LauncherSetting setting, DialogInterface dialog) {
        View decorView = ((AppAlertDialog) dialog).getWindow().getDecorView();
        if (decorView != null) {
            NumberPicker rowPicker = (NumberPicker) decorView.findViewById(R.id.grid_row_picker);
            NumberPicker columnPicker = (NumberPicker) decorView.findViewById(R.id.grid_column_picker);
            setting.mProfile.folderNumRows = rowPicker.getValue();
            setting.mProfile.folderNumColumns = columnPicker.getValue();
            SettingData.setMaxFolderGridRow(setting, rowPicker.getValue());
            SettingData.setMaxFolderGridColumn(setting, columnPicker.getValue());
            setting.pref_max_folder_grid_size.setSummary(setting.mProfile.folderNumRows + " x "
                    + setting.mProfile.folderNumColumns);
        }
        dialog.dismiss();
    }

    /**
     * Turns the bar position into a percentage with getTitleText and stores it as a fraction:
     * position 80 on a bar of 160 lies in (70, 90], so it gives 100, stored as 1.0 with the
     * summary "100%".
     */
    public static void onFolderTextSizeConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        View decorView = ((AppAlertDialog) dialog).getWindow().getDecorView();
        if (decorView != null) {
            SeekBar bar = (SeekBar) decorView.findViewById(R.id.seek_bar);
            SettingData.setFolderTextSize(activity, (float) (getTitleText(bar) * 0.01));
            setting.pref_folder_text_size.setSummary(getTitleText(bar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * Finishes only while tempKey is non-null, that is, when the latest launch named a specific
     * screen; because tempKey is static, the value comes from the most recent onCreate of any
     * instance.
     */
    public static void finishIfGotoKey(LauncherSetting setting) {
        if (tempKey != null) {
            setting.finish();
        }
    }

    /**
     * Uses the same conversion as the folder text size: getTitleText snaps the position to one of
     * 60, 70 and so on up to 140, and that value divided by 100 is stored; position 130 on a bar
     * of 160 gives 120 and 1.2.
     */
    public static void onDesktopTextSizeConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SeekBar bar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.seek_bar);
        if (bar != null) {
            SettingData.setDesktopTextSize(activity, (float) (getTitleText(bar) / 100.0));
            setting.pref_desktop_text_size.setSummary(getTitleText(bar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * Finds the display label of the launcher activity that belongs to the resolved home app. It
     * returns null when any of the four names is null or the package query throws. Otherwise it
     * walks every ACTION_MAIN / CATEGORY_LAUNCHER activity and returns the label of the first one
     * whose application class and package equal pkgName and className, or whose activity name and
     * package equal the default-launcher pair; if none matches it returns null.
     */
    private static String getDefaultLauncherTitle(Context mContext, String pkgName, String className, String defaultLauncherName, String defaultLauncherClass) {

        String defaultLauncherTitle = null;
        // matchType selects which comparison the loop uses: 1 checks the application-level pair, 2
        // the activity-level pair, and 3 accepts either. The early return below requires all four
        // names to be non-null, and in that case the last assignment sets 3, so 3 is the mode the
        // loop runs with.
        int matchType;
        if (pkgName != null && className != null || defaultLauncherName == null || defaultLauncherClass == null) {
            matchType = 3;
        } else {
            matchType = 2;
        }
        if (pkgName != null && className != null && (defaultLauncherName == null || defaultLauncherClass == null)) {
            matchType = 1;
        }
        if (pkgName != null && className != null && defaultLauncherName != null && defaultLauncherClass != null) {
            matchType = 3;
        }
        if (pkgName == null || className == null || defaultLauncherName == null || defaultLauncherClass == null)
            return defaultLauncherTitle;
        // Only activities listed under CATEGORY_LAUNCHER are searched, so a home app with no
        // launcher entry yields null.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = null;
        PackageManager pm;
        try {
            pm = mContext.getPackageManager();
            apps = pm.queryIntentActivities(intent, 0);
        } catch (Exception ex) {
            return defaultLauncherTitle;
        }

        if (pm == null) return defaultLauncherTitle;
        if (apps == null) return defaultLauncherTitle;
        int N = apps.size();

        for (int i = 0; i < N; i++) {
            ResolveInfo ri = apps.get(i);
            if (ri == null) continue;
            switch (matchType) {
                case 1:
                    // applicationInfo.className is the app's Application class name and can be
                    // null; equals is called on the non-null argument, so a null there simply
                    // fails the match.
                    if (className.equals(ri.activityInfo.applicationInfo.className) && pkgName.equals(ri.activityInfo.applicationInfo.packageName)) {
                        defaultLauncherTitle = ri.activityInfo.loadLabel(pm).toString();
                        return defaultLauncherTitle;
                    }
                    break;
                case 2:
                    if (defaultLauncherClass.equals(ri.activityInfo.name) && defaultLauncherName.equals(ri.activityInfo.packageName)) {
                        defaultLauncherTitle = ri.activityInfo.loadLabel(pm).toString();
                        return defaultLauncherTitle;
                    }
                    break;
                case 3:
                    if ((className.equals(ri.activityInfo.applicationInfo.className) && pkgName.equals(ri.activityInfo.applicationInfo.packageName)) ||
                            (defaultLauncherClass.equals(ri.activityInfo.name) && defaultLauncherName.equals(ri.activityInfo.packageName))){
                        defaultLauncherTitle = ri.activityInfo.loadLabel(pm).toString();
                        return defaultLauncherTitle;
                    }
                    break;
            }
        }

        return defaultLauncherTitle;
    }

    // Maps the bar position to a percentage between 60 and 140 in steps of 10.
    public static int getIconProgress(SeekBar bar) {
        // Rounds to the nearest step: with a max of 160 the step is 20, and position 50 gives
        // index 2 with remainder 10, which is at least half a step, so index 3 and 3 * 10 + 60 =
        // 90. The result is then clamped to 60..140. The max must be at least 8, or step is 0 and
        // the division throws ArithmeticException.
        int step = bar.getMax() / 8;
        int progress = bar.getProgress();
        int index = progress / step;
        int percent = (progress % step >= step / 2 ? index + 1 : index) * 10 + 60;
        if (percent <= 60) {
            return 60;
        }
        if (percent >= 140) {
            return 140;
        }
        return percent;
    }

    /**
     * Snaps a bar position to the nearest of parts equal steps and returns a bar position, not a
     * percentage. With max 160 and parts 8 the step is 20; position 47 gives index 2 with
     * remainder 7, below the half step of 10, so it returns 160 * 2 / 8 = 40. Results within half
     * a step of either end snap to 0 or to max.
     */
    public static int getStanderProgress(SeekBar bar, int parts) {
        int step = bar.getMax() / parts;
        int progress = bar.getProgress();
        int index = progress / step;
        int remainder = progress % step;
        int halfStep = step / 2;
        int roundedIndex = remainder >= halfStep ? index + 1 : index;
        int snapped = bar.getMax() * roundedIndex / parts;
        if (snapped <= halfStep) {
            snapped = 0;
        } else if (snapped > bar.getMax() - halfStep) {
            snapped = bar.getMax();
        }
        return snapped;
    }

    /**
     * Works like getStanderProgress but caps the step index by the desktop grid shape, matching
     * the limits that showIconScaleDialog passes to the bar. Grids of at most five rows, or with
     * rows exceeding columns by two or more, allow all 8 steps; a gap of exactly one allows 5; a
     * smaller gap allows 4.
     */
    public static int getStanderProgressLimited(Context context, SeekBar bar, int parts) {
        int step = bar.getMax() / parts;
        int progress = bar.getProgress();
        int index = progress / step;
        int remainder = progress % step;
        int halfStep = step / 2;
        if (remainder >= halfStep) {
            index++;
        }
        // Example: 6 rows and 6 columns, max 160, position 150: 150 / 20 = 7 with remainder 10,
        // which rounds up to 8, is capped at 4 and returns 4 * 20 = 80.
        int desktopGridRow = SettingData.getDesktopGridRow(context);
        int maxIndex = 5;
        if (desktopGridRow > 5) {
            int rowsOverColumns = desktopGridRow - SettingData.getDesktopGridColumn(context);
            if (rowsOverColumns < 2) {
                if (rowsOverColumns != 1) {
                    maxIndex = 4;
                }
            } else {
                maxIndex = 8;
            }
        } else {
            maxIndex = 8;
        }
        // The position is computed as index * step here, while getStanderProgress uses max * index
        // / parts; with max 160 and 8 parts both give 40 for index 2, and they agree whenever max
        // divides evenly by parts.
        int snapped = (index > maxIndex ? maxIndex : index) * step;
        if (snapped <= halfStep) {
            return 0;
        }
        if (snapped > bar.getMax() - halfStep) {
            return bar.getMax();
        }
        return snapped;
    }

    /**
     * Works as the inverse of getTitleText: maps a percentage to one of nine bar positions in
     * eighths of max. Each band is open on the left and closed on the right, so 85 falls in (80,
     * 90] and gives max * 3 / 8, which is 60 for a max of 160. Values of 60 or less give 0, while
     * a value above 140 is returned unchanged as a percentage rather than a position.
     */
    public static int getTitleProgress(SeekBar bar, int percent) {
        bar.getMax();
        bar.getMax();
        if (percent <= 60) {
            return 0;
        }
        if (percent > 60 && percent <= 70) {
            return bar.getMax() / 8;
        }
        if (percent > 70 && percent <= 80) {
            return bar.getMax() * 2 / 8;
        }
        if (percent > 80 && percent <= 90) {
            return bar.getMax() * 3 / 8;
        }
        if (percent > 90 && percent <= 100) {
            return bar.getMax() * 4 / 8;
        }
        if (percent > 100 && percent <= 110) {
            return bar.getMax() * 5 / 8;
        }
        if (percent > 110 && percent <= 120) {
            return bar.getMax() * 6 / 8;
        }
        if (percent > 120 && percent <= 130) {
            return bar.getMax() * 7 / 8;
        }
        if (percent > 130 && percent <= 140) {
            return bar.getMax();
        }
        return percent;
    }

    /**
     * Each percentage covers the positions within half a step of its mark: with a max of 160 (step
     * 20), positions 0 to 10 give 60, 11 to 30 give 70, and 151 to 160 give 140. A position
     * outside 0..max is returned as it stands.
     */
    public static int getTitleText(SeekBar bar) {
        int step = bar.getMax() / 8;
        int progress = bar.getProgress();
        if (progress >= 0 && progress <= step / 2) {
            return 60;
        }
        if (progress > step / 2 && progress <= step * 3 / 2) {
            return 70;
        }
        if (progress > step * 3 / 2 && progress <= step * 5 / 2) {
            return 80;
        }
        if (progress > step * 5 / 2 && progress <= step * 7 / 2) {
            return 90;
        }
        if (progress > step * 7 / 2 && progress <= step * 9 / 2) {
            return 100;
        }
        if (progress > step * 9 / 2 && progress <= step * 11 / 2) {
            return 110;
        }
        if (progress > step * 11 / 2 && progress <= step * 13 / 2) {
            return 120;
        }
        if (progress > step * 13 / 2 && progress <= step * 15 / 2) {
            return 130;
        }
        if (progress > step * 15 / 2 && progress <= bar.getMax()) {
            return 140;
        }
        return progress;
    }

    /**
     * Converts with getIconProgress, which rounds to the nearest tenth between 60 and 140, and
     * stores the fraction: position 100 on a bar of 160 gives 110, stored as 1.1 with the summary
     * "110%".
     */
    public static void onDockIconSizeConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SeekBar bar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.seek_bar);
        if (bar != null) {
            SettingData.setDockIconSize(activity, (float) (getIconProgress(bar) / 100.0));
            setting.pref_dock_icon_size.setSummary(getIconProgress(bar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * Writes the rounded scale to the desktop or folder setting, depending on which field
     * preference is, and then updates that preference's summary.
     */
    public static void onIconScaleConfirm(LauncherSetting setting, Preference preference, Activity activity, DialogInterface dialog) {
        SeekBar bar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.seek_bar);
        if (bar != null) {
            float scale = (float) (getIconProgress(bar) / 100.0);
            if (preference == setting.pref_desktop_icon_scale) {
                SettingData.setDesktopIconScale(activity, scale);
                // With the iOS flag set, a desktop scale of 1.4 or more, the top of the range,
                // also turns on hidden desktop labels; choosing a smaller scale later does not
                // turn them back on here.
                if (scale >= 1.4F && Utilities.IS_IOS_LAUNCHER) {
                    SettingData.setDesktopHideIconLabel(activity, true);
                }
            } else if (preference == setting.pref_folder_icon_scale) {
                SettingData.setFolderIconScale(activity, scale);
            }
            preference.setSummary(getIconProgress(bar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * Wires the control center sub-screen once, guarded by isInitControlCenter. It is reached from
     * onPreferenceTreeClick through the control center title, or from onCreate when the goto key
     * is pref_control_center. Each lookup is null-checked, so a key absent from the loaded XML
     * tree is skipped.
     */
    private void initControlCenter(){
        if (isInitControlCenter){
            pref_launcher_control_center = (CustomSwitchPreference) findPreference("pref_launcher_control_center");
            if (pref_launcher_control_center != null){
                pref_launcher_control_center.setOnPreferenceChangeListener(new LauncherSetting$RowChangeListener(this, 0));
            }

            pref_enable_control_center = (CustomSwitchPreference) findPreference("pref_enable_control_center");
            if (pref_enable_control_center != null){
                pref_enable_control_center.setOnPreferenceChangeListener(new LauncherSetting$OtherRowChangeListener(this, 0));

                // ControlCenterGuideListener is attached to the switch only while SettingData
                // still reports a first visit to the control settings; the stored flag is cleared
                // at once, so it is attached at most once until that flag is reset.
                if (SettingData.getIsFirstToControlSetting(this)) {
                    pref_enable_control_center.setOnBindViewListener(new ControlCenterGuideListener(this));
                    SettingData.setIsFirstToControlSetting(this, false);
                }
            }
            Preference pref_cc = this.findPreference("pref_control_center_button");
            if(pref_cc!=null)
                pref_cc.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 12));
            Preference pref_cc_music = this.findPreference("pref_control_center_music");
            if(pref_cc_music!=null)
                pref_cc_music.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 9));

            Preference pref_cc_customize_controls = this.findPreference("pref_control_center_customize_controls");
            if(pref_cc_customize_controls!=null)
            	pref_cc_customize_controls.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 13));

            CustomSwitchPreference pref_enable_touch_to_open = (CustomSwitchPreference)this.findPreference("pref_enable_touch_to_open");
            if(pref_enable_touch_to_open!=null)
            	pref_enable_touch_to_open.setOnPreferenceClickListener(new LauncherSetting$RestartOrSwitchClickListener(1));

            CustomSwitchPreference pref_enable_vibration = (CustomSwitchPreference)this.findPreference("pref_enable_vibration");
            if(pref_enable_vibration!=null)
            	pref_enable_vibration.setOnPreferenceClickListener(new LauncherSetting$VibrationOrStoreClickListener());
            isInitControlCenter = false;
        }
    }

    /**
     * Looks up the desktop sub-screen preferences once, attaches their listeners and shows the
     * current values as summaries. The prime gating near the end runs after the listeners are
     * attached, because setupPrimePreferenceClick wraps whatever click listener the preference
     * already has at that moment.
     */
    private void initDesktop() {
        if (isInitDesktop){
            TwoStatePreference addNewAppsToDesktop = (TwoStatePreference) findPreference("pref_add_new_apps_icon_to_desktop");
            if(addNewAppsToDesktop!=null){
                addNewAppsToDesktop.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 13));
            }
			// The grid entry opens showDesktopGridDialog with this activity both as the setting
			// and as the Activity argument.
			pref_desktop_grid_size = findPreference("pref_desktop_grid_size");
            if (pref_desktop_grid_size != null){
                pref_desktop_grid_size.setOnPreferenceClickListener((Preference preference) ->{
                    showDesktopGridDialog(LauncherSetting.this, LauncherSetting.this);
                    return true;
                });
            }

            // Both margin summaries index drawer_desktop_margin_values with the stored margin, so
            // the stored value must be a valid index into that array.
            final IconListPreference pref_desktop_horizontal_margin =
                    (IconListPreference)findPreference("pref_desktop_horizontal_margin");
            if(pref_desktop_horizontal_margin!=null){
                pref_desktop_horizontal_margin.setSummary(getResources().
                        getStringArray(R.array.drawer_desktop_margin_values)
                        [SettingData.getDesktopHorizontalMargin(this)]);
                pref_desktop_horizontal_margin.setOnPreferenceChangeListener(new LauncherSetting$HorizontalMarginChangeListener(this, pref_desktop_horizontal_margin));
            }

            final IconListPreference pref_desktop_vertical_margin = (IconListPreference)findPreference("pref_desktop_vertical_margin");
            if(pref_desktop_vertical_margin!=null){
                pref_desktop_vertical_margin.setSummary(getResources().
                        getStringArray(R.array.drawer_desktop_margin_values)
                        [SettingData.getDesktopVerticalMargin(this)]);
                pref_desktop_vertical_margin.setOnPreferenceChangeListener(new LauncherSetting$VerticalMarginChangeListener(this, pref_desktop_vertical_margin));
            }
            // The search style list and the search bar style entry get separate listeners; the
            // list reacts to value changes, the entry to clicks.
            IconListPreference pref_search_style = (IconListPreference) findPreference("pref_search_style");
            if (pref_search_style != null){
	            pref_search_style.setOnPreferenceChangeListener(new LauncherSetting$OtherRowChangeListener(this, 4));
            }
            final Preference pref_search_bar_style = findPreference("pref_search_bar_style");
            if(pref_search_bar_style!=null){
                pref_search_bar_style.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 20));
            }
            CheckBoxPreference pref_persistent_search_bar = (CheckBoxPreference) findPreference("pref_persistent_search_bar");
            if (pref_persistent_search_bar != null){
                pref_persistent_search_bar.setOnPreferenceClickListener(new LauncherSetting$PersistentSearchBarClickListener(this, pref_persistent_search_bar));
            }

            final Preference pref_lock_desktop = (CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
            if(pref_lock_desktop != null ){
                pref_lock_desktop.setOnPreferenceClickListener(new LauncherSetting$RestartOrSwitchClickListener(2));
            }

            Preference pref_desktop_how_to_add_desktop = findPreference("pref_desktop_how_to_add_desktop");
            if(pref_desktop_how_to_add_desktop != null){
                pref_desktop_how_to_add_desktop.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 21));
            }
            pref_desktop_hide_notification_bar = (CheckBoxPreference)findPreference("pref_desktop_hide_notification_bar");
            if(pref_desktop_hide_notification_bar!=null) {
                pref_desktop_hide_notification_bar
                        .setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 14));
            }

            // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so below it the
            // dark icon option is disabled with an explanatory summary and gets no click listener.
            pref_desktop_status_dark_icon = (CheckBoxPreference)findPreference("pref_desktop_status_dark_icon");
            if(pref_desktop_status_dark_icon != null){
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                        pref_desktop_status_dark_icon.setSummary(R.string.pref_status_dark_icon_unsupported);
                        pref_desktop_status_dark_icon.setEnabled(false);
                    }else {
                        pref_desktop_status_dark_icon.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 15));
                    }
                    // Whatever the API level, while the notification bar is hidden the dark icon
                    // option is disabled and unchecked.
                    if (SettingData.getDesktopHideNotificationBar(this)) {
                        pref_desktop_status_dark_icon.setEnabled(false);
                        pref_desktop_status_dark_icon.setChecked(false);
                    }
            }

            this.pref_desktop_transparent_status_bar_clone = (CheckBoxPreference)findPreference("pref_desktop_transparent_status_bar_clone");
            if (this.pref_desktop_transparent_status_bar_clone  != null){
                this.pref_desktop_transparent_status_bar_clone.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 23));
            }
            this.pref_desktop_show_notification = (TwoStatePreference) findPreference("pref_desktop_show_notification");
            if (this.pref_desktop_show_notification != null){
                this.pref_desktop_show_notification.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 16));
            }
            // The summary truncates the stored scale: 1.25 becomes 125%, and a float slightly
            // below 1.0 can show as 99%.
            pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
            if (pref_desktop_icon_scale != null){
                int progress = (int) (SettingData.getDesktopIconScale(LauncherSetting.this)
                        * 100.0f);
                pref_desktop_icon_scale.setSummary(progress + "%");
                pref_desktop_icon_scale
                        .setOnPreferenceClickListener((Preference preference) -> {
                                showIconScaleDialog(LauncherSetting.this,
                                        LauncherSetting.this, pref_desktop_icon_scale);
                            return true;
                        });
            }
            pref_desktop_text_size = findPreference("pref_desktop_text_size");
            if (pref_desktop_text_size != null){
                int progress = (int) (SettingData.getDesktopTextSize(LauncherSetting.this)
                        * 100.0f);
                // Text sizes stored slightly above 1.0 display as 100%: a stored 1.04 gives 104
                // and shows as 100, while 106 and above are shown as they are.
                if (progress > 100 && progress <= 105){
                    progress = 100;
                }
                pref_desktop_text_size.setSummary(progress + "%");
                pref_desktop_text_size
                        .setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 17));
            }

            // Only while paid features are locked is the status bar clone option routed through
            // setupPrimePreferenceClick, after its own listener was attached above.
            if (!isCharge) {
                setupPrimePreferenceClick(LauncherSetting.this, pref_desktop_transparent_status_bar_clone);
            }
            // The grid summary is written last from mProfile and relies on pref_desktop_grid_size
            // being present in the loaded tree.
            pref_desktop_grid_size.setSummary((int) mProfile.numRows + " x " + (int)mProfile.numColumns);
            isInitDesktop = false;
        }
    }

    /**
     * Sets up the dock sub-screen once. The dock icon count list defaults to the profile's hotseat
     * count, and the label checkbox is disabled and unchecked in landscape, otherwise it mirrors
     * SettingData.getShowDockAppLabel.
     */
    private void initDock() {
        if (isInitDock){
            Preference pref_dock_bg = findPreference("pref_dock_bg");
            if(pref_dock_bg != null){
                pref_dock_bg.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 17));
            }

            // The widgets-in-dock option gets no listener of its own here; its only handling in
            // this method is the prime gating below.
            pref_dock_allow_widgets_in_dock = (TwoStatePreference)findPreference("pref_dock_allow_widgets_in_dock");

            IconListPreference pref_dock_icons = (IconListPreference) findPreference("pref_dock_icons");
            if (pref_dock_icons != null){
                // The default value is the hotseat count as a string, for example "5", because
                // list preferences hold their values as strings.
                pref_dock_icons.setDefaultValue (""+mProfile.numHotseatIcons);
                pref_dock_icons.setOnPreferenceChangeListener (new LauncherSetting$OtherRowChangeListener(this, 2));
            }

            pref_dock_icon_size = findPreference("pref_dock_icon_size");
            if (pref_dock_icon_size != null){
                int progress = (int) (SettingData.getDockIconSize(LauncherSetting.this)
                        * 100.0f);
                pref_dock_icon_size.setSummary((progress) + "%");
                pref_dock_icon_size
                        .setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 18));
            }

            pref_dock_show_label = (CheckBoxPreference) findPreference("pref_dock_show_label");
            if (pref_dock_show_label != null){
                // In landscape the label option is switched off and disabled whatever SettingData
                // says; the change listener is attached in both cases.
                if (mProfile.isLandscape){
                    pref_dock_show_label.setEnabled(false);
                    pref_dock_show_label.setChecked(false);
                }else {
                    if (SettingData.getShowDockAppLabel(this)){
                        pref_dock_show_label.setChecked(true);
                    }else {
                        pref_dock_show_label.setChecked(false);
                    }
                }
                pref_dock_show_label.setOnPreferenceChangeListener(new LauncherSetting$OtherRowChangeListener(this, 3));
            }
            pref_dock_allow_dock_icon_gesture = findPreference("pref_dock_allow_dock_icon_gesture");
            // When locked, both the widgets and gesture options are gated; when unlocked, the
            // gesture option gets its normal summary instead.
            if (!isCharge){
                setupPrimePreferenceClick(LauncherSetting.this, pref_dock_allow_widgets_in_dock);
                setupPrimePreferenceClick(LauncherSetting.this, pref_dock_allow_dock_icon_gesture);
            }else{
                pref_dock_allow_dock_icon_gesture.setSummary(R.string.pref_dock_icon_gesture_summary);
            }
            isInitDock = false;
        }
    }

    /**
     * Sets up the folder sub-screen once. The preview background list is disabled while preview
     * style 6 is selected, and when a custom background image has been saved, its drawable is
     * handed to the list through mEntryIconsChange.
     */
    private void initFolder() {
        if (isInitFolder){
            pref_max_folder_grid_size = findPreference("pref_max_folder_grid_size");
            if (pref_max_folder_grid_size != null){
                pref_max_folder_grid_size.setOnPreferenceClickListener((Preference preference) ->{
                        showFolderGridDialog(LauncherSetting.this, LauncherSetting.this);
                    return true;
                });
            }
            this.pref_folder_mult_add = findPreference("pref_folder_mult_add");
            this.pref_folder_background_color = (ColorPickerPreference)this.findPreference("pref_folder_background_color");
            IconListPreference pref_key_folder_preview_style =
                    (IconListPreference) findPreference("pref_key_folder_preview_style");
            if (pref_key_folder_preview_style != null){
                pref_key_folder_preview_style.setOnPreferenceChangeListener(new LauncherSetting$RowChangeListener(this, 1));
            }

            pref_key_folder_preview_background = (IconListPreference) findPreference("pref_key_folder_preview_background");
            if (pref_key_folder_preview_background != null){

                // The check runs only at setup time; a later change of the preview style goes
                // through the style list's own change listener.
                if (SettingData.getFolderPreviewStyle(LauncherSetting.this) == 6){
                    pref_key_folder_preview_background.setEnabled(false);
                }
                pref_key_folder_preview_background.setOnPreferenceChangeListener(new LauncherSetting$OtherRowChangeListener(this, 1));
            }
            pref_folder_icon_scale = findPreference("pref_folder_icon_scale");
            if (pref_folder_icon_scale != null){
                int progress = (int) (SettingData.getFolderIconScale(LauncherSetting.this)
                        * 100.0f);
                pref_folder_icon_scale.setSummary(progress + "%");
                pref_folder_icon_scale
                        .setOnPreferenceClickListener((Preference preference) -> {
                                showIconScaleDialog(LauncherSetting.this,
                                        LauncherSetting.this, pref_folder_icon_scale);
                            return true;
                        });
            }
            pref_folder_text_size = findPreference("pref_folder_text_size");
            if (pref_folder_text_size != null){
                int progress = (int) (SettingData.getFolderTextSize(LauncherSetting.this)
                        * 100.0f);
                // Folder text percentages from 100 to 104 display as 100, so a stored 1.03 shows
                // as 100%; the range here ends at 104, while the desktop text size clamps 101 to
                // 105.
                if (progress <= 104 && progress >= 100){
                    progress = 100;
                }
                pref_folder_text_size.setSummary(progress + "%");
                pref_folder_text_size
                        .setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 12));
            }
            // When unlocked, the multi-add option gets its normal summary; when locked, it and the
            // background colour picker are gated.
            if (!isCharge) {
                setupPrimePreferenceClick(LauncherSetting.this, pref_folder_mult_add);
                setupPrimePreferenceClick(LauncherSetting.this, pref_folder_background_color);
            } else {
                pref_folder_mult_add.setSummary(R.string.pref_folder_mult_add_summary);
            }
            pref_max_folder_grid_size.setSummary(mProfile.folderNumRows + " x " + mProfile.folderNumColumns);

            // The same saved custom drawable is loaded again in onResume after a new image has
            // been cropped.
            BitmapDrawable customDrawable = UIUtil.getSaveCustomDrawable(getResources());
            if (customDrawable !=null){
                if (pref_key_folder_preview_background!=null){
                    pref_key_folder_preview_background.mEntryIconsChange(customDrawable);
                }
            }
            isInitFolder = false;
        }
    }

    /**
     * Sets up the gesture sub-screen once: every gesture row gets a click listener, and each row's
     * summary is then filled with its current action by setAllGuestureSummary.
     */
    private void initGesture() {
        if (isInitGesture){
		    pref_guesture_swipe_down = findPreference("pref_guesture_swipe_down");
            if (pref_guesture_swipe_down != null){
                pref_guesture_swipe_down.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 3));
            }

		    pref_guesture_swipe_up = findPreference("pref_guesture_swipe_up");
            if (pref_guesture_swipe_up != null){
                pref_guesture_swipe_up.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 6));
            }

            pref_guesture_pinch_in = findPreference("pref_guesture_pinch_in");
            if (pref_guesture_pinch_in != null){
                pref_guesture_pinch_in.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 4));
            }

            pref_guesture_pinch_out = findPreference("pref_guesture_pinch_out");
            if (pref_guesture_pinch_out != null){
                pref_guesture_pinch_out.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 7));
            }

            pref_guesture_desktop_double_tap = findPreference("pref_guesture_desktop_double_tap");
            if (pref_guesture_desktop_double_tap != null){
                pref_guesture_desktop_double_tap.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 8));
            }

            pref_guesture_two_fingers_up = findPreference("pref_guesture_two_fingers_up");
            if (pref_guesture_two_fingers_up != null){
                pref_guesture_two_fingers_up.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 5));
            }

            pref_guesture_two_fingers_down = findPreference("pref_guesture_two_fingers_down");
            if (pref_guesture_two_fingers_down != null){
                pref_guesture_two_fingers_down.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 9));
            }

            pref_guesture_two_fingers_rotate_ccw = findPreference("pref_guesture_two_fingers_rotate_ccw");
            if (pref_guesture_two_fingers_rotate_ccw != null){
                pref_guesture_two_fingers_rotate_ccw.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 6));
            }

            pref_guesture_two_fingers_rotate_cw = findPreference("pref_guesture_two_fingers_rotate_cw");
            if (pref_guesture_two_fingers_rotate_cw != null){
                pref_guesture_two_fingers_rotate_cw.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 10));
            }
            // While locked, every gesture except swipe down and swipe up is gated behind
            // setupPrimePreferenceClick.
            if (!isCharge) {
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_pinch_in);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_pinch_out);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_desktop_double_tap);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_two_fingers_up);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_two_fingers_down);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_two_fingers_rotate_ccw);
                setupPrimePreferenceClick(LauncherSetting.this, pref_guesture_two_fingers_rotate_cw);
            }
            // Summaries are written after gating, so for two-state or dialog preferences they
            // would overwrite the prime summary; the gesture rows here are plain preferences found
            // with findPreference.
            setAllGuestureSummary();
            isInitGesture = false;
        }
    }

    /**
     * Resolves the HOME intent and compares the resulting launcher label with this app's app_name,
     * so the check depends on the launcher activity's label equalling app_name.
     */
    public static boolean isDefaultLauncher(Context context){
        PackageManager pm = context.getPackageManager();
        if( pm == null )return false;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        String launchPackageNameLog = null;
        // When no default home app is set, resolveActivity returns the system chooser, whose
        // package is "android"; that case yields the no_default_launcher text, which does not
        // equal app_name.
        if( resolveInfo.activityInfo.packageName.equals("android") ){
            launchPackageNameLog = context.getResources().getString(R.string.no_default_launcher);
        }else{
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            launchPackageNameLog = getDefaultLauncherTitle(context, applicationInfo.packageName, applicationInfo.className,
                    activityInfo.packageName, activityInfo.name);
        }
        // Comparing with the label means that another home app whose label equals app_name would
        // also count as default.
        String curPackageNameLog = context.getResources().getString(R.string.app_name);
        if( curPackageNameLog.equals(launchPackageNameLog) ){
            return true;
        }
        return false;
    }

    public static Runnable getAnimRunnable(LauncherSetting setting) {
        return setting.animRunnable;
    }

    public static AnimatorSet getAnimSet(LauncherSetting setting) {
        return setting.animSet;
    }

    public static boolean getIsCharge(LauncherSetting setting) {
        return setting.isCharge;
    }

    public static boolean getUpdataDefaultLauncherSummarry(LauncherSetting setting) {
        return setting.isUpdataDefaultLauncherSummarry;
    }

    public static int getDesktopIconSize(LauncherSetting setting) {
        return setting.mDesktopIconSize;
    }

    public static int getDesktopTitleSize(LauncherSetting setting) {
        return setting.mDesktopTitleSize;
    }

    public static int getDockIconSize(LauncherSetting setting) {
        return setting.mDockIconSize;
    }

    public static int getFolderTitleSize(LauncherSetting setting) {
        return setting.mFolderTitleSize;
    }

    public static int getIconPart(LauncherSetting setting) {
        return setting.mIconPart;
    }

    /**
     * Calls AppUtil.gotoGooglePlay with this package name, records key_already_rate in
     * PreferenceStore, and creates a .rate entry under FileUtil.getBasePath() if it does not exist
     * yet; an IOException is only logged.
     */
    public static void rate(Context context){
        AppUtil.gotoGooglePlay(context, context.getPackageName());
        PreferenceStore mPreferenceStore = PreferenceStore.getInstance(context);
        mPreferenceStore.putBoolean(true, PreferenceStore.getPrefsName(context), "key_already_rate");
        File ratePath = new File(FileUtil.getBasePath() + "/.rate/");
        if(!ratePath.exists()) {
            try {
                ratePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static DeviceProfile getProfile(LauncherSetting setting) {
        return setting.mProfile;
    }

    /**
     * Reads each gesture's action index from SettingData and passes it to setGuestureSummary
     * together with the key under which app or shortcut details for that gesture are stored. Rows
     * that were not found are skipped, so calling this before initGesture, as onResume can,
     * changes nothing.
     */
    private void setAllGuestureSummary() {
        String[] stringArray = getResources().getStringArray(R.array.pref_guesture_actions);
        if(pref_guesture_swipe_down!=null)
            setGuestureSummary(this, SettingData.getGuestureSwipeDown(this), "pref_guesture_swipe_down_string", pref_guesture_swipe_down, stringArray);
        if(pref_guesture_swipe_up!=null)
            setGuestureSummary(this, SettingData.getGuestureSwipeUp(this), "pref_guesture_swipe_up_string", pref_guesture_swipe_up, stringArray);
        if(pref_guesture_pinch_in!=null)
            setGuestureSummary(this, SettingData.getGuesturePinchIn(this), "pref_guesture_pinch_in_string", pref_guesture_pinch_in, stringArray);
        if(pref_guesture_pinch_out!=null)
            setGuestureSummary(this, SettingData.getGuesturePinchOut(this), "pref_guesture_pinch_out_string", pref_guesture_pinch_out, stringArray);
        if(pref_guesture_desktop_double_tap!=null)
            setGuestureSummary(this, SettingData.getGuestureDesktopDoubleTap(this), "pref_guesture_desktop_double_tap_string", pref_guesture_desktop_double_tap, stringArray);
        if(pref_guesture_two_fingers_up!=null)
            setGuestureSummary(this, SettingData.getGuestureTwoFingersUp(this), "pref_guesture_two_fingers_up_string", pref_guesture_two_fingers_up, stringArray);
        if(pref_guesture_two_fingers_down!=null)
            setGuestureSummary(this, SettingData.getGuestureTwoFingersDown(this), "pref_guesture_two_fingers_down_string", pref_guesture_two_fingers_down, stringArray);
        if(pref_guesture_two_fingers_rotate_ccw!=null)
            setGuestureSummary(this, SettingData.getGuestureTwoFingersRotateCCW(this), "pref_guesture_two_fingers_rotate_ccw_string", pref_guesture_two_fingers_rotate_ccw, stringArray);
        if(pref_guesture_two_fingers_rotate_cw!=null)
            setGuestureSummary(this, SettingData.getGuestureTwoFingersRotateCW(this), "pref_guesture_two_fingers_rotate_cw_string", pref_guesture_two_fingers_rotate_cw, stringArray);
    }

    /**
     * Recomputes the default-launcher switch: its summary names the current home app, and it is
     * checked only when that app's label equals app_name. If the switch was not found in onCreate,
     * it returns early and leaves isUpdataDefaultLauncherSummarry raised.
     */
    private void setDefaultLauncherSummary() {
        if (this.pref_set_default_launcher == null) {
            return;
        }
        String defaultLauncherSummary;
        Intent selector = new Intent(Intent.ACTION_MAIN);
        selector.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo res = getPackageManager().resolveActivity(selector, 0);
        String defaultLauncherTitle = null;
        if (res.activityInfo.packageName.equals("android")) {
            defaultLauncherTitle = getString(R.string.no_default_launcher);
            defaultLauncherSummary = defaultLauncherTitle;
        } else {
            defaultLauncherTitle = getDefaultLauncherTitle(this,res.activityInfo.applicationInfo.packageName,res.activityInfo.applicationInfo.className,
                    res.activityInfo.packageName, res.activityInfo.name);
            // When a home app resolved but no matching launcher label was found, one specific
            // Build.BRAND value gets a fixed launcher name in the summary and every other brand
            // gets no_default_launcher.
            if (TextUtils.isEmpty(defaultLauncherTitle)) {
                if ("HONOR".equals(Build.BRAND)){
                    defaultLauncherSummary = getResources().getString(R.string.default_launcher_summary,"Huawei Launcher");
                }else{
                    defaultLauncherSummary = getString(R.string.no_default_launcher);
                }

            } else {
                defaultLauncherSummary = getResources().getString(R.string.default_launcher_summary, defaultLauncherTitle);
            }
        }
        this.pref_set_default_launcher.setSummary(defaultLauncherSummary);
        // The switch follows the label, not the package: a null or different title leaves it
        // unchecked.
        if (this.getResources().getString(R.string.app_name).equals(defaultLauncherTitle)) {
            this.pref_set_default_launcher.setChecked(true);
        } else {
            this.pref_set_default_launcher.setChecked(false);
        }

        // Clearing the flag means onResume and the More and Common screens skip the recompute
        // until setUpdataDefaultLauncherSummarry raises it again.
        isUpdataDefaultLauncherSummarry = false;
    }

    /**
     * Chooses a gesture row's summary from its action index. Action 6 reads details under
     * stringKey, action 7 under the preference's own key, and any other action indexes entries
     * directly.
     */
    public static void setGuestureSummary(BaseSettingActivity activity, int action, String stringKey, Preference preference,
            String[] entries) {
        // Action 6 shows the third ';' field of the stored notification-app string, for example
        // "a;b;Label" gives "Label"; a null string leaves the summary alone, and fewer than three
        // fields throw inside the try and also leave it unchanged.
        if (action == 6) {
            String notificationAppsPkg = SettingData.getNotificationAppsPkg(activity, stringKey);
            String[] parts;
            if (notificationAppsPkg == null) {
                parts = null;
            } else {
                parts = notificationAppsPkg.split(";");
            }
            if (parts != null) {
                try {
                    preference.setSummary(parts[2]);
                } catch (Exception e) {}
            }
        } else if (action == 7) {
            // Action 7 shows shortcut_extra_name from the stored intent URI, falling back to
            // entries[7] when the extra is absent or the URI fails to parse.
            String shortcutIntent = SettingData.getShortcutIntent(activity, preference.getKey());
            String shortcutName;
            try {
                shortcutName = Intent.parseUri(shortcutIntent, 0).getStringExtra("shortcut_extra_name");
                if (shortcutName == null) {
                    shortcutName = entries[action];
                }
            } catch (URISyntaxException e) {
                shortcutName = entries[action];
            }
            preference.setSummary(shortcutName);
        } else if (action < entries.length) {
            // Any other action shows entries[action] only when it is a valid index; larger values
            // leave the previous summary in place.
            preference.setSummary(entries[action]);
        }
    }

    /**
     * Marks a preference as a paid feature by giving it the pref_prime_item layout; a null
     * preference is ignored.
     */
    public static void setupPrimePreferenceClick(Context context, Preference pref){
        if (pref == null) {
            return;
        }
        pref.getKey();
        pref.setLayoutResource(R.layout.pref_prime_item);
        // Plain preferences keep their behaviour behind a wrapper: the current click listener is
        // read now and passed to LauncherSetting$87, so this must run after the preference's own
        // listener is set, or the wrapper receives null.
        if (!(pref instanceof TwoStatePreference) && !(pref instanceof DialogPreference)) {
            Preference.OnPreferenceClickListener listener = pref.getOnPreferenceClickListener();
            pref.setOnPreferenceClickListener(new LauncherSetting$87(context, listener));
            return;
        }
        // Two-state and dialog preferences instead get the prime summary and a new change
        // listener, which replaces any change listener set earlier.
        pref.setSummary(R.string.prime_feature_summary);
        pref.setOnPreferenceChangeListener(new LauncherSetting$86(context));
    }

    /**
     * Opens the app chooser keyed by this preference's key, with mode 0.
     */
    public static void showAppChooserAcivity(Activity context,Preference preference){
        AppChooserActivity.showAppChooserAcivity(context, preference.getKey(),0);
    }

    /**
     * Returns true after showing a notice when the overlay permission checked by
     * MiuiUtil.checkFloatWindowPermission is missing, and false when it is present. Two specific
     * brand values get their own messages and button handlers; every other device gets a generic
     * message. In all three branches the text also depends on Utilities.ATLEAST_OREO.
     */
    public static boolean showDrawOverPermissionDialogTips(Activity aty){
        String brand = Build.BRAND;
        if (TextUtils.equals("Xiaomi", brand) && !MiuiUtil.checkFloatWindowPermission(aty)) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(aty, ThemeStore.getDialogThemeRes(aty));
            builder.setTitle(R.string.notice_title);
            builder.setMessage(Utilities.ATLEAST_OREO ? R.string.overlay_permission_message_xiaomi_oreo : R.string.overlay_permission_message_xiaomi);
            ConfirmDialogBuilder buttonsBuilder = builder.setNegativeButton(R.string.cancel, new DialogDismissListener(4))
                    .setPositiveButton(R.string.go_to_settings, new MiuiPermissionClickListener(3, aty));
            buttonsBuilder.params.cancelable = false;
            Dialog dialog = buttonsBuilder.create();
            // The dialog is made non-cancelable through params, and
            // setCanceledOnTouchOutside(false) also stops taps outside the window from closing it,
            // so the notice waits for a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        if (TextUtils.equals("Meizu", brand) && !MiuiUtil.checkFloatWindowPermission(aty)) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(aty, ThemeStore.getDialogThemeRes(aty));
            builder.setTitle(R.string.notice_title);
            builder.setMessage(Utilities.ATLEAST_OREO ? R.string.overlay_permission_message_meizu_oreo : R.string.overlay_permission_message_meizu);
            ConfirmDialogBuilder buttonsBuilder = builder.setNegativeButton(R.string.cancel, new DialogCancelListener(4))
                    .setPositiveButton(R.string.go_to_settings, new PermissionGuideClickListener(1, aty));
            buttonsBuilder.params.cancelable = false;
            Dialog dialog = buttonsBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        // The generic branch sets only params.cancelable before showing through the builder,
        // without the extra outside-touch call.
        if (!MiuiUtil.checkFloatWindowPermission(aty)) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(aty, ThemeStore.getDialogThemeRes(aty));
            builder.setTitle(R.string.notice_title);
            builder.setMessage(Utilities.ATLEAST_OREO ? R.string.overlay_permission_message_oreo : R.string.overlay_permission_message);
            DialogBuilder buttonsBuilder = builder.setNegativeButton(R.string.cancel, new DialogCancelListener(5))
                    .setPositiveButton(R.string.go_to_settings, new PermissionGuideClickListener(2, aty));
            buttonsBuilder.params.cancelable = false;
            buttonsBuilder.show();
            return true;
        }
        return false;
    }

    /**
     * Shows security_notice_message; OK passes which and the activity to NoticesClickListener, and
     * Cancel only closes the dialog.
     */
    public static void showNoticesPrefDialog(int which, Activity act) {
        ConfirmDialogBuilder builder = Utilities.generateMDBuilder(act);
        builder.setTitle(R.string.notice_title);
        builder.setMessage(R.string.security_notice_message);
        builder.setPositiveButton(R.string.dialog_ok, new NoticesClickListener(which, act)).setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Opens the list of all applications. On one brand an explicit settings component is tried
     * first and kept only if queryIntentActivities finds it; otherwise the generic Settings action
     * is used. Failures to start are swallowed, so nothing opens in that case.
     */
    public static void startApplicationManagerActivity(Launcher aty){

        Intent intent = null;

        if (TextUtils.equals("Xiaomi", Build.BRAND))
        {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.ManageApplicationsActivity"));

            // An empty result means the explicit component does not exist on this device, so the
            // generic action replaces it before starting.
            List<ResolveInfo> list = aty.getPackageManager().queryIntentActivities(intent, 0);
            if (list.size() <= 0) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
            }
        }
        else
        {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
        }

        try {
            aty.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Picks an explicit data-usage component: one brand on API 24 or later uses a vendor security
     * app's screen, and everything else uses the stock settings activity. If the component is
     * absent, startActivity throws, the exception is ignored, and nothing opens.
     */
    public static void startDataUsageActivity(Launcher aty){
        Intent intent = new Intent();

        if (Build.BRAND.equals("Xiaomi") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.networkassistant.ui.activity.TrafficSortedActivity"));
        else
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));

        try {
            aty.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Launches this activity on a given screen key with the control-center flag. When the caller
     * is an Activity, AppUtil.onStartSetting and Utilities.prepareStartSetting run first. Only
     * this overload calls Launcher.setAppOpenAnimationIn after starting. onCreate reads both
     * extras; a null key opens the root list.
     */
    public static void startLauncherSetting(Context context,String key,Boolean isControlSetting){
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            AppUtil.onStartSetting(activity);
            Utilities.prepareStartSetting(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        intent.putExtra("extra_goto_key", key);
        intent.putExtra("extra_is_control_setting", isControlSetting);
        context.startActivity(intent);
        Launcher.setAppOpenAnimationIn(context);
    }

    public static int getTitlePart(LauncherSetting setting) {
        return setting.mTitlePart;
    }

    public static CheckBoxPreference getPrefDesktopHideNotificationBar(LauncherSetting setting) {
        return setting.pref_desktop_hide_notification_bar;
    }

    public static Preference getPrefDesktopIconScale(LauncherSetting setting) {
        return setting.pref_desktop_icon_scale;
    }

    public static TwoStatePreference getPrefDesktopShowNotification(LauncherSetting setting) {
        return setting.pref_desktop_show_notification;
    }

    public static CheckBoxPreference getPrefDesktopStatusDarkIcon(LauncherSetting setting) {
        return setting.pref_desktop_status_dark_icon;
    }

    public static CheckBoxPreference getPrefDesktopTransparentStatusBarClone(LauncherSetting setting) {
        return setting.pref_desktop_transparent_status_bar_clone;
    }

    public static CustomSwitchPreference getPrefEnableControlCenter(LauncherSetting setting) {
        return setting.pref_enable_control_center;
    }

    /**
     * Lists the backups directory under the base path and shows the file names as a single-choice
     * list whose taps go to a DialogClickListener. An empty directory still shows an empty list.
     */
    public final void createRestoreDialog() {
        String backupPath = FileUtil.getBasePath().concat("/backups").concat("/");
        // listFiles returns null when the directory is missing or unreadable, and then no dialog
        // appears.
        if ((this.inFiles = new File(backupPath).listFiles()) == null) {
            return;
        }
        // newest backups first
        for (int i = 1; i < inFiles.length; i++) {
            // Each pass moves the newest remaining file into slot i - 1 by swapping whenever a
            // later file is newer; times 1, 3, 2 become 3, 1, 2 after the first pass and 3, 2, 1
            // after the second.
            for (int j = i; j < inFiles.length; j++) {
                if (inFiles[i - 1].lastModified() < inFiles[j].lastModified()) {
                    File file = inFiles[i - 1];
                    inFiles[i - 1] = inFiles[j];
                    inFiles[j] = file;
                }
            }
        }
        String[] names = new String[inFiles.length];
        for (int i = 0; i < inFiles.length; i++) {
            names[i] = inFiles[i].getName();
        }
        // The item order matches inFiles, which onRestoreFileSelected relies on when it indexes by
        // the tapped position.
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this, 0);
        DialogClickListener listener = new DialogClickListener(this, 0);
        AlertParams params = builder.params;
        params.items = names;
        params.itemClickListener = listener;
        builder.setTitle(R.string.pref_more_restore_title);
        builder.show();
    }

    /**
     * Styles a nested PreferenceScreen's dialog like the main screen: edge-to-edge system bars, a
     * toolbar inserted above the list, list padding and background chosen by model and night mode,
     * and handlers for the up button and keys. It must run after the screen's dialog exists, since
     * everything is reached through screen.getDialog().
     */
    public final void initDialogActionBar(PreferenceScreen screen) {
        Context context = screen.getDialog().getContext();
        Dialog dialog = screen.getDialog();
        ListView listView = (ListView) dialog.findViewById(android.R.id.list);
        View decorView = dialog.getWindow().getDecorView();
        // The status bar style uses auto with 0 and 0, while the navigation bar uses the default
        // light and dark scrims.
        LauncherUtils.enableEdgeToEdge(dialog.getWindow(), EdgeToEdgeCompat.SystemBarStyle.auto(0, 0),
                EdgeToEdgeCompat.SystemBarStyle.auto(EdgeToEdgeCompat.DefaultLightScrim,
                EdgeToEdgeCompat.DefaultDarkScrim));
        // When MiuiUtil reports a version above 0 on Lollipop or later, the window draws its own
        // bar backgrounds with a translucent navigation bar.
        if (MiuiUtil.getMiuiVersion() > 0 && Utilities.ATLEAST_LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (listView != null) {
            // The toolbar goes into the list's grandparent at index 0 so it sits above the list;
            // the insets listener then receives both the toolbar container and the list so it can
            // pad them.
            ViewGroup parent = (ViewGroup) listView.getParent().getParent();
            if (parent != null) {
                View toolbarContainer = LayoutInflater.from(this).inflate(R.layout.setting_toolbar, mToolbar, false);
                parent.addView(toolbarContainer, 0);
                Toolbar toolbar = (Toolbar) toolbarContainer.findViewById(R.id.setting_toolbar);
                // Only half of setting_toolbar_padding is applied, on the start side, with no
                // padding on the other sides.
                toolbar.setPadding(getResources().getDimensionPixelSize(R.dimen.setting_toolbar_padding) / 2, 0, 0, 0);
                int toolbarBackgroundColor = getToolbarBackgroundColor();
                toolbar.setBackgroundColor(toolbarBackgroundColor);
                toolbarContainer.setBackgroundColor(toolbarBackgroundColor);
                toolbar.setNavigationOnClickListener(new LauncherSetting$ToolbarNavigationClickListener(this, dialog));
                Drawable navigationIcon = toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    // SRC_IN keeps the navigation icon's shape but paints it in the toolbar text
                    // colour.
                    navigationIcon.setColorFilter(new PorterDuffColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_IN));
                }
                toolbar.setTitleTextColor(toolbarTextColor);
                toolbar.setTitle(screen.getTitleRes());
                LauncherSetting$SubScreenInsetsListener insetsListener = new LauncherSetting$SubScreenInsetsListener(this, toolbarContainer, listView);
                ViewCompatHelper.setOnApplyWindowInsetsListener(parent, insetsListener);
            }
            // The launcher_model_ios model gets start and end padding from dimension resources;
            // every other model has no horizontal list padding.
            if (!mModel.equals("launcher_model_ios")) {
                listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());
            } else {
                listView.setPadding((int) getResources().getDimension(R.dimen.setting_list_padding_start), listView.getPaddingTop(),
                        (int) getResources().getDimension(R.dimen.setting_list_padding_end), listView.getPaddingBottom());
            }
            listView.setDivider(new ColorDrawable(ThemeColorUtils.getColor(context, R.color.setting_divider)));
            // A divider height of 0 hides the divider even though its colour is set on the line
            // above.
            listView.setDividerHeight(0);
            // Without the iOS flag and model, only night mode changes the background; otherwise
            // one fixed colour is applied for night and another for day.
            if (!Utilities.IS_IOS_LAUNCHER && !mModel.equals("launcher_model_ios")) {
                if (SettingData.getNightModeEnable(context)) {
                    decorView.setBackgroundColor(ThemeColorUtils.getColor(context, R.color.setting_night_background));
                }
            } else if (SettingData.getNightModeEnable(this)) {
                decorView.setBackgroundColor(-15263977);
            } else {
                decorView.setBackgroundColor(-856074);
            }
            SystemBarUtils.applyNightMode(dialog.getWindow(), SettingData.getNightModeEnable(this));
        }
        // The up arrow's click area depends on the layout: the LinearLayout around the home view's
        // FrameLayout gets the listener when present, otherwise the FrameLayout, or the home view
        // itself when it has no FrameLayout parent.
        View homeView = dialog.findViewById(android.R.id.home);
        if (homeView != null) {
            LauncherSetting$ActionBarHomeClickListener homeClickListener = new LauncherSetting$ActionBarHomeClickListener(this, dialog);
            ViewParent homeParent = homeView.getParent();
            if (homeParent instanceof FrameLayout) {
                View homeGrandParent = (ViewGroup) homeParent.getParent();
                if (homeGrandParent instanceof LinearLayout) {
                    homeGrandParent.setOnClickListener(homeClickListener);
                } else {
                    ((FrameLayout) homeParent).setOnClickListener(homeClickListener);
                }
            } else {
                homeView.setOnClickListener(homeClickListener);
            }
        }
        // DialogKeyListener receives every key event of the sub-screen dialog, including Back.
        dialog.setOnKeyListener(new DialogKeyListener(this));
    }

    /**
     * Dispatches on request code. Codes 2112, 2101 (only when cancelled), 1112 and 1102 (only when
     * OK) act first; 2001 then returns, and 3333 shows a toast and returns. For RESULT_OK with
     * codes other than 3101 and 3102, code 1101 is handled without data and the remaining codes
     * only when data is present.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // After the overlay permission flow the waiting switch is checked only if the permission
        // is now granted; a null tempPreference is skipped.
        if (requestCode == 2112 && MiuiUtil.checkFloatWindowPermission(this)) {
            if (tempPreference != null)
                tempPreference.setChecked(true);
        }
        // A cancelled default-launcher request unchecks the switch.
        if (requestCode == 2101 && resultCode==Activity.RESULT_CANCELED) {
            if (pref_set_default_launcher != null) {
                pref_set_default_launcher.setChecked(false);
            }
        }

        // Restarts the activity with its original intent and no transition. sRestart tells the new
        // instance's onCreate to skip the prime screen and the premium dialog.
        if (requestCode == 1112){
            LauncherSetting.this.finish();
            sRestart = true;
            LauncherSetting.this.startActivity(LauncherSetting.this.getIntent());
            LauncherSetting.this.overridePendingTransition(0, 0);
        }
        // A successful 1102 result opens the security and privacy preference activity through its
        // static starter.
        if (resultCode == RESULT_OK && requestCode == 1102){
            ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(LauncherSetting.this);
        }
        if (requestCode == 2001) {
            return;
        }
        if (requestCode == 3333) {
            Toast.makeText(this, R.string.operation_done, Toast.LENGTH_SHORT).show();
            return;
        }

        // 3101 and 3102 results, and anything other than RESULT_OK, stop here without further
        // handling.
        if((requestCode!=3101 && requestCode!=3102) && resultCode == RESULT_OK){
            // 1101 hands over to HideAppsShowActivity with request code 1001 and does not need
            // data.
            if(requestCode==1101){
                HideAppsShowActivity.startActivity(1001, LauncherSetting.this);
                return;
            }
            if(data!=null)
            {
	            // Request 2 is the crop result of the request 1 step below. The bitmap is read
	            // from the returned URI through MediaStore; if that fails, from the URI's path; if
	            // no URI came back, from DCIM/temp.png. UIUtil.getBitmap receives the intrinsic
	            // size of the custom folder preview drawable as its target size.
	            if(requestCode==2){
	                Uri selectedImage = data.getData();
                    Drawable d = LauncherSetting.this.getResources().getDrawable(R.drawable.folder_preview_background_custom);
                    int width = d.getIntrinsicWidth();
                    int height = d.getIntrinsicHeight();

                    Bitmap bitmap = null;
                    String picturePath = null;

                    // A bitmap read from the URI takes priority; the path is only set, and used
                    // below, when that read returned null or threw.
                    if (selectedImage != null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                    LauncherSetting.this.getContentResolver(),
                                    selectedImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        if (bitmap == null)
                            picturePath = selectedImage.getPath();
                    } else {
                        // This fallback path is the file the crop was told to write before Android
                        // Q.
                        picturePath = Environment
                                .getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DCIM)
                                + File.separator
                                + "temp" + ".png";

                    }

                    if (bitmap == null && picturePath != null) {
                        try {
                            bitmap = UIUtil.getBitmap(picturePath, width,
                                    height);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The bitmap is rounded and written as temp.png into both .Wallpapers and
                    // Wallpapers under the base path.
                    if (bitmap != null) {
                        Bitmap custome_bitmap = UIUtil.toRoundBitmap(bitmap);
                        try {
                            File hiddenDir = new File(FileUtil.getBasePath().concat("/.Wallpapers/"));
                            if (!hiddenDir.exists()) {
                                hiddenDir.mkdir();
                            }
                            UIUtil.saveBitmapToFile(custome_bitmap, new StringBuilder().append(hiddenDir).append("/temp.png").toString());
                            File myDir = new File(FileUtil.getBasePath().concat("/Wallpapers/"));
                            if (!myDir.exists()) {
                                myDir.mkdir();
                            }
                            UIUtil.saveBitmapToFile(custome_bitmap, new StringBuilder().append(myDir).append("/temp.png").toString());
                            isFolderPBCustomChange = true;
                            // The background task is posted 2 seconds later on the decor view; an
                            // IOException while saving skips both the flag and the task.
                            getWindow().getDecorView().postDelayed(new LauncherSetting$ApplyCustomFolderBackgroundTask(15, this), 2000L);
                        }catch(IOException e){
                        }
                        // Both bitmaps are recycled after saving whether or not the save
                        // succeeded, and each is checked first so a bitmap that is already
                        // recycled is not recycled twice.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        if (!custome_bitmap.isRecycled()) {
                            custome_bitmap.recycle();
                        }
                    }
	            } else if (requestCode == 1) {
                    // Request 1 returns a picked image, which is sent to the CROP action with the
                    // aspect ratio and output size of the custom preview drawable; a 96 by 96
                    // drawable, for example, asks for a square 96 px crop. The crop result comes
                    // back as request 2.
                    Uri selectedImage = data.getData();
                    Drawable d = LauncherSetting.this.getResources().getDrawable(R.drawable.folder_preview_background_custom);
                    int width = d.getIntrinsicWidth();
                    int height = d.getIntrinsicHeight();

                    Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.setDataAndType(selectedImage, "image/*");
                    cropIntent.putExtra("crop", "true");
                    cropIntent.putExtra("aspectX",  width );
                    cropIntent.putExtra("aspectY",  height);
                    cropIntent.putExtra("outputX",  width );
                    cropIntent.putExtra("outputY",  height);
                    cropIntent.putExtra("scale", true);
                    // Before Android Q the crop is also told to write DCIM/temp.png, the same file
                    // that request 2 falls back to when no URI is returned.
                    if (!Utilities.ATLEAST_Q)
                        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"temp.png")));
                    startActivityForResult(cropIntent, 2);
                }

                // 33 stores the returned apps JSON as the hidden-apps list; failures are only
                // logged.
                if(requestCode==33){
                    String appsJson = data.getStringExtra("intent_key_apps");
                    try {
                        SettingData.setHideAppsJson(this, appsJson, false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // 34 rebroadcasts the returned intent, retargeted to the drawer add-folder action
                // in this package, only when it carries at least one app, and marks the drawer
                // folders changed in either case.
                if(requestCode==34){
                    if (data.getParcelableArrayListExtra("intent_key_apps").size()>0){
                        data.setAction("com.welrovan.os14.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT");
                        data.setPackage("com.welrovan.os14.launcher");
                        sendBroadcast(data);
                    }
                    SettingData.setDrawerFolderChange(this);
                }
            }
        }
    }

    /**
     * Builds the root settings list and runs the setup for a requested screen when a goto key is
     * given. The order matters: mProfile must be set before any init method runs, and tempKey is
     * read only after all top-level listeners exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// mModel selects which preference tree is loaded; launcher_model_ios has its own XML,
		// every other model uses launcher_setting.
		if (!mModel.equals("launcher_model_ios")) {
	    	addPreferencesFromResource(R.xml.launcher_setting);
	    }
		else {
			addPreferencesFromResource(R.xml.launcher_setting_ios);
	    }

        LauncherAppState app = LauncherAppState.getInstance(this);
        DynamicGrid dynamicGrid = app.getDynamicGrid();
        // Without a DynamicGrid there is no device profile for the grid dialogs, so the activity
        // closes at once.
        if (dynamicGrid == null){
            finish();
            return;
        }
        mProfile = dynamicGrid.getDeviceProfile();
        Preference preference = this.findPreference("pref_bottom_blank");

        // The bottom spacer keeps its layout only on devices with neither a permanent menu key nor
        // a back key and without the iOS flag; otherwise it is removed. NoSuchMethodError is
        // caught so that a missing method on older platforms counts as false.
        boolean disablePref_DrawerHasMenuKey = false;

        try{
        	disablePref_DrawerHasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        }catch(NoSuchMethodError e){}

        boolean disablePref_DrawerHasBackKey = false;

        try{
        	disablePref_DrawerHasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        }catch(NoSuchMethodError e){}

        if (!disablePref_DrawerHasMenuKey && !disablePref_DrawerHasBackKey && !Utilities.IS_IOS_LAUNCHER) {
        	// pref_bottom_blank is used without a null check, so both preference trees need to
        	// contain it.
        	preference.setLayoutResource(R.layout.pref_bottom_blank);
        } else {
        	getPreferenceScreen().removePreference(preference);
        }

        // The XML tree is chosen in onCreate from mModel, so this instance keeps the tree it
        // started with whatever the model listener does.
        pref_launcher_model = (IconListPreference) this.findPreference("pref_launcher_model");
        if (pref_launcher_model != null){
            CharSequence[] models = pref_launcher_model.getEntrySummarys();
            pref_launcher_model.setEntrySummarys(models);
            pref_launcher_model.setShowPositiveButton();
            pref_launcher_model.setOnPreferenceChangeListener(new LauncherSetting$LauncherModelPrefChangeListener(this));
        }

        pref_prime = findPreference ("pref_prime");
        if (pref_prime != null){
            pref_prime.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 18));
        }
        pref_set_default_launcher = (SwitchPreference)this
                .findPreference("pref_set_default_launcher");
        if (pref_set_default_launcher != null){
            pref_set_default_launcher
                    .setOnPreferenceChangeListener(new LauncherSetting$RowChangeListener(this, 2));
        }

        Preference pref_system_setting = findPreference("pref_system_setting");
        if (pref_system_setting != null){
            pref_system_setting.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 27));
        }
        Preference pref_manager_desktop = findPreference("pref_manager_desktop");
        if (pref_manager_desktop != null){
            pref_manager_desktop.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 21));
        }
        Preference pref_select_app = findPreference("pref_select_app");
        if (pref_select_app != null){
            pref_select_app.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 28));
        }
        Preference pref_hide_apps = findPreference("pref_hide_apps");
        if (pref_hide_apps != null){
            pref_hide_apps.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 19));
        }
        Preference pref_rate = findPreference("rate");
        if (pref_rate != null){
            pref_rate.setOnPreferenceClickListener((Preference preference1) ->
                    {
                            rate(LauncherSetting.this);
                        return true;
                    });
        }
        Preference pref_share = findPreference("share");
        if (pref_share != null){
            pref_share.setOnPreferenceClickListener(new ShareClickListener(LauncherSetting.this));
        }
        AppUtil.isFeatureUnlock(LauncherSetting.this);
        // isCharge decides the prime gating in every init method; when features are unlocked, the
        // prime entry is removed from the about group.
        isCharge = AppUtil.isFeatureUnlock(LauncherSetting.this);
        PreferenceGroup aboutGroup = (PreferenceGroup)this
                .findPreference("pref_about_and_help");
        if(isCharge){
            aboutGroup.removePreference(pref_prime);
            Preference prime = findPreference ("pref_prime");
            if (prime instanceof CustomPreference){
                ((CustomPreference) prime).cardBottom = true;
            }
        }

        // All lazy-init flags except the control center and notification center ones are reset
        // here; those two keep their initial value of true for this new instance.
        isInitDesktop = true;
        isInitDock = true;
        isInitFolder = true;
        isInitTheme = true;
        isInitNightMode = true;
        isInitUnread = true;
        isInitGesture = true;
        isInitMore = true;
        isInitAbout = true;
        isInitCommon = true;

        // Registered as not exported, so only broadcasts from this app reach it; onDestroy
        // unregisters it.
        mBroadcastReceiver = new LauncherSetting$SidebarGoogleNowChangeReceiver();
        ThemeColorUtils.registerReceiverCompat(this, mBroadcastReceiver, new IntentFilter("com.welrovan.os14.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW"), Context.RECEIVER_NOT_EXPORTED);

        PreferenceScreen prime_screen = (PreferenceScreen) this.findPreference("prime_features");
        if (prime_screen != null){
            prime_screen.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 22));
        }

        // The home screen style entry is offered from Jelly Bean on and removed below it.
        PreferenceScreen homescreen_preference = (PreferenceScreen) this.findPreference("pref_home_screen_style");
        if (homescreen_preference != null) {
            if (Utilities.ATLEAST_JB) {
                homescreen_preference.setOnPreferenceClickListener(new HomeScreenClickListener(LauncherSetting.this, homescreen_preference));
            } else {
                this.getPreferenceScreen().removePreference(homescreen_preference);
            }
        }

        PreferenceScreen common = (PreferenceScreen) this.findPreference("common");
        if (common!=null){
            common.setOnPreferenceClickListener(new LauncherSetting$CommonScreenClickListener(LauncherSetting.this, common));
        }
        PreferenceScreen notification_center = (PreferenceScreen) this.findPreference("pref_notification_center");
        if (notification_center!=null){
            notification_center.setOnPreferenceClickListener(new LauncherSetting$NotificationCenterScreenClickListener(LauncherSetting.this, notification_center));
        }
        PreferenceScreen desktop = (PreferenceScreen) this.findPreference("desktop");
        if (desktop!=null){
            desktop.setOnPreferenceClickListener(new LauncherSetting$DesktopScreenClickListener(LauncherSetting.this, desktop));
        }
        PreferenceScreen drawer = (PreferenceScreen) this.findPreference("app_library");
        if (drawer!=null){
            drawer.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 23));
        }
        // The drawer variable is reused for a second screen; while
        // LauncherApplication.DISABLE_ALL_APPS is true that entry is disabled, and onResume
        // applies the same rule again.
        drawer = (PreferenceScreen) this.findPreference("drawer");
        if (drawer!=null){
            drawer.setOnPreferenceClickListener(new LauncherSetting$RateDrawerSecurityClickListener(this, 1));
            if (LauncherApplication.DISABLE_ALL_APPS){
                drawer.setEnabled(false);
            }
        }
        PreferenceScreen dock = (PreferenceScreen) this.findPreference("dock");
        if (dock!=null){
            dock.setOnPreferenceClickListener(new LauncherSetting$DockScreenClickListener(LauncherSetting.this, dock));
        }
        PreferenceScreen folder = (PreferenceScreen) this.findPreference("folder");
        if (folder!=null){
            folder.setOnPreferenceClickListener(new LauncherSetting$FolderScreenClickListener(LauncherSetting.this, folder));
        }
        PreferenceScreen theme = (PreferenceScreen) this.findPreference("theme");
        if (theme!=null){
            theme.setOnPreferenceClickListener(new LauncherSetting$ThemeScreenClickListener(LauncherSetting.this, theme));
        }
        PreferenceScreen controlCenter = (PreferenceScreen) this.findPreference("pref_control_center");
        if (controlCenter!=null){
            controlCenter.setOnPreferenceClickListener(new LauncherSetting$ControlCenterScreenClickListener(LauncherSetting.this, controlCenter));
        }
        PreferenceScreen pref_night_mode = (PreferenceScreen) this.findPreference("night_mode");
        if (pref_night_mode != null){
            pref_night_mode.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 24));
        }

        pref_common_security_and_privacy = this.findPreference
                ("pref_common_security_and_privacy");
        if (pref_common_security_and_privacy != null){
            pref_common_security_and_privacy
                    .setOnPreferenceClickListener(new LauncherSetting$RateDrawerSecurityClickListener(this, 2));
        }

        Preference counter = this.findPreference("counter");
        if (counter != null){
            counter.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 1));
        }

        PreferenceScreen gesture = (PreferenceScreen) this.findPreference("gesture");
        if (gesture!=null){
            gesture.setOnPreferenceClickListener(new LauncherSetting$GestureScreenClickListener(LauncherSetting.this, gesture));
        }

        PreferenceScreen more = (PreferenceScreen) this.findPreference("more");
        if (more!=null){
            more.setOnPreferenceClickListener(new LauncherSetting$MoreScreenClickListener(LauncherSetting.this, more));
        }
        PreferenceScreen about = (PreferenceScreen) this.findPreference("about");
        if (about!=null){
            about.setOnPreferenceClickListener(new LauncherSetting$AboutScreenClickListener(LauncherSetting.this, about));
        }
        final Preference pref = this.findPreference("sidebar");
        Objects.toString(pref);
        if (pref!=null){
            // TonalPalette.sInstance is created here if it does not exist yet.
            if (TonalPalette.sInstance == null){
                TonalPalette.sInstance = new TonalPalette(LauncherSetting.this);
            }
            TonalPalette tonal = TonalPalette.sInstance;
            // The sidebar entry is removed from its group when the tonal palette is enabled on
            // Oreo or later; the click listener is attached in either case.
            if (tonal.isEnabled() && Utilities.ATLEAST_OREO){
                PreferenceGroup group = pref.getParent();
                if (group != null){
                    group.removePreference(pref);
                }
            }
            pref.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 1));
        }

        Preference sprite_store_preference = this.findPreference("pref_sprite_store");
        if(sprite_store_preference!=null)
        {
            sprite_store_preference.setOnPreferenceClickListener(new LauncherSetting$VibrationOrStoreClickListener(this));
        }

        Launcher.checkPkg(this);

        // The goto key and the control-center flag come from the extras set by
        // startLauncherSetting.
        Intent intent = this.getIntent();
        tempKey = intent.getStringExtra("extra_goto_key");

        isControlCenterSetting= intent.getBooleanExtra("extra_is_control_setting", false);

        // When the goto key names a PreferenceScreen, the hidden
        // Preference.performClick(PreferenceScreen) is called by reflection with a null argument
        // to trigger that screen's click handling; any failure is only logged.
        if (tempKey != null) {
            PreferenceScreen ps = (PreferenceScreen)this.findPreference(tempKey);
            if (ps != null) {
                try {
                    Class<?> clazz = Class.forName("android.preference.Preference");
                    Method m = clazz.getMethod("performClick", PreferenceScreen.class);
                    m.invoke(ps, new Object[]{null});
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The switch then runs the setup for the requested screen directly; keys without a
            // case get no setup here.
            switch(tempKey){
                case "pref_notification_center":
                    if (isInitNotificationCenter){
                    	CustomSwitchPreference enableNotificationCenter = (CustomSwitchPreference)this.findPreference("pref_enable_notification_center");
						if (enableNotificationCenter != null) {
							enableNotificationCenter.setOnPreferenceChangeListener(new LauncherSetting$NotificationCenterSwitchListener(this, enableNotificationCenter));
						}
                        isInitNotificationCenter = false;
                    }
                    break;
                // For this key a DelayedSettingRunnable is posted one second later, and only when
                // the security preference exists.
                case "pref_common_securit":
                    if (pref_common_security_and_privacy != null) {
                        (new Handler()).postDelayed(new DelayedSettingRunnable(3, LauncherSetting.this), 1000);
                    }
                    break;
                case "folder":
                    initFolder();
                    break;
                case "gesture":
                    initGesture();
                    break;
                case "dock":
                    initDock();
                    break;
                case "pref_control_center":
                    initControlCenter();
                    break;
                case "desktop":
                    initDesktop();
                    break;
                default:
                    break;
            }
        }
        // A normal launch shows either the prime activity or the premium dialog; a self-restart
        // from request 1112 skips both, and the flag is cleared for later launches.
        if (!sRestart){
            if (PrimeBillingUtils.shouldShowPrimeActivity(this)){
                PrimeActivityShow.start(this);
            }else{
                AppUtil.showPremiumDialog(this, (ViewGroup)getWindow().getDecorView());
            }
        }
        sRestart = false;
    }

    /**
     * Adds one always-visible action view. While locked it is a bouncing prime icon whose
     * animation is first started 400 ms later by animRunnable; while unlocked it is a static icon.
     * Both use LauncherSetting$PrimeIconClickListener, with modes 0 and 1. The method also wires
     * the up arrow and sets the window's system UI flags.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (!isCharge) {
            MenuItem item = menu.add(getString(R.string.app_name));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            View actionView = LayoutInflater.from(this).inflate(R.layout.setting_prime_action_bounce, null);
            actionView.setOnClickListener(new LauncherSetting$PrimeIconClickListener(this, 0));
            item.setActionView(actionView);
            // stretchY squashes horizontally and stretches vertically, and stretchX does the
            // reverse; animSet plays them one after the other, and
            // LauncherSetting$PrimeIconBounceListener receives its animation events.
            animSet = new AnimatorSet();
            AnimatorSet stretchX = new AnimatorSet();
            Property<View, Float> scaleY = View.SCALE_Y;
            ObjectAnimator animator = ObjectAnimator.ofFloat(actionView, scaleY, new float[]{1.0F, 0.5F, 1.0F});
            Property<View, Float> scaleX = View.SCALE_X;
            stretchX.playTogether(animator, ObjectAnimator.ofFloat(actionView, scaleX, new float[]{1.0F, 1.5F, 1.0F}));
            stretchX.setDuration(100L);
            AnimatorSet stretchY = new AnimatorSet();
            stretchY.playTogether(ObjectAnimator.ofFloat(actionView, scaleX, new float[]{1.0F, 0.5F, 1.0F}),
                    ObjectAnimator.ofFloat(actionView, scaleY, new float[]{1.0F, 1.5F, 1.0F}));
            stretchY.setDuration(100L);
            animSet.playSequentially(stretchY, stretchX);
            animSet.setDuration(200L);
            animSet.addListener(new LauncherSetting$PrimeIconBounceListener(actionView, 0));
            // mHandler posts animRunnable, which starts animSet; onDestroy removes it from the
            // queue.
            mHandler.postDelayed(animRunnable, 400L);
        } else {
            MenuItem item = menu.add(getString(R.string.app_name));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            View actionView = LayoutInflater.from(this).inflate(R.layout.setting_prime_action, null);
            item.setActionView(actionView);
            actionView.setOnClickListener(new LauncherSetting$PrimeIconClickListener(this, 1));
        }
        // The home view's LinearLayout grandparent gets the up-click listener only when the home
        // view sits in a FrameLayout inside a LinearLayout.
        ActionBar supportActionBar = getSupportActionBar();
        View homeView = findViewById(android.R.id.home);
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (homeView != null) {
            ViewParent homeParent = homeView.getParent();
            if (homeParent instanceof FrameLayout) {
                View homeGrandParent = (ViewGroup) homeParent.getParent();
                if (homeGrandParent instanceof LinearLayout) {
                    homeGrandParent.setOnClickListener(new LauncherSetting$HomeUpClickListener(8, this));
                }
            }
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Light status bar icons are requested only in day mode for the four listed models; every
        // case lays out fullscreen and stable behind the navigation bar.
        int systemUiVisibility = !isNightMode && (mModel.equals("launcher_model_normal") || mModel.equals("launcher_model_normal_heart")
                || mModel.equals("launcher_model_normal_circle") || mModel.equals("launcher_model_ios")) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }

    /**
     * Sends a control-center broadcast when the activity was opened for control settings, stops
     * the bounce animation and its pending runnable, and clears the references held by this
     * instance and by the static unread fields.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The broadcast action is this package name plus .service_open_control_center when the
        // control center is enabled, or plus .open_control_center otherwise, and it is limited to
        // this app's package.
        if (isControlCenterSetting) {
            if (SettingData.getControlCenterEnable(this)) {
                Intent intent = new Intent(this.getPackageName() + ".service_open_control_center");
                intent.setPackage("com.welrovan.os14.launcher");
                sendBroadcast(intent);
            } else {
                Intent intent = new Intent(this.getPackageName() + ".open_control_center");
                intent.setPackage("com.welrovan.os14.launcher");
                sendBroadcast(intent);
            }
        }

        // The animation is cancelled before its field is cleared, and the pending runnable is
        // removed as well, so it cannot fire after destruction.
        if (animSet!= null) {
            animSet.cancel();
            animSet = null;
        }
        if (mHandler != null){
            mHandler.removeCallbacks(animRunnable);
        }
        UserFonts.destroy();
        inFiles = null;
        mProfile = null;
        pref_set_default_launcher = null;
        // The static unread counters are cleared here because they would otherwise keep this
        // activity's preferences alive after it is destroyed.
        mMissedCallCount = null;
        mUnreadSMSCount = null;
        mUnreadGmailCount = null;

        pref_guesture_swipe_down = null;
        pref_guesture_swipe_up = null;
        pref_guesture_pinch_in = null;
        pref_guesture_pinch_out = null;
        pref_guesture_desktop_double_tap = null;
        pref_guesture_two_fingers_up = null;
        pref_guesture_two_fingers_down = null;
        pref_guesture_two_fingers_rotate_ccw = null;
        pref_guesture_two_fingers_rotate_cw = null;
        pref_desktop_grid_size = null;
        pref_max_folder_grid_size = null;
        pref_desktop_text_size = null;
        pref_dock_icon_size = null;
        pref_folder_text_size = null;
        pref_desktop_icon_scale = null;
        pref_folder_icon_scale = null;
        pref_prime = null;
        pref_folder_mult_add = null;
        pref_dock_allow_dock_icon_gesture = null;
        pref_dock_allow_widgets_in_dock = null;
        pref_desktop_transparent_status_bar_clone = null;
        pref_desktop_show_notification = null;
        pref_folder_background_color = null;
        pref_key_folder_preview_background = null;
        pref_desktop_hide_notification_bar = null;
        pref_desktop_status_dark_icon = null;
        pref_theme_select_font = null;
        pref_icon_theme = null;
        // The receiver registered in onCreate is unregistered and the field cleared.
        if (mBroadcastReceiver!=null){
            this.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        pref_common_security_and_privacy = null;
    }

    /**
     * Every menu item is reported as handled; clicks on the action view go to the listeners set in
     * onCreateOptionsMenu.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Recognises the tapped sub-screen by comparing the preference title, or the containing
     * screen's title, with the resource strings, and runs that screen's one-time setup before
     * super handles the tap. Both titles are cast to String, so a title of another CharSequence
     * type would throw.
     */
    @Override
    @Deprecated
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference){

        String id = (String) preference.getTitle();
        String screenTitle = (String) preferenceScreen.getTitle();
        // With both titles null, nothing is set up and false is returned without calling super.
        if (id == null && screenTitle == null) {
            return false;
        }
        // A null preference title becomes an empty string, so matching then relies on the screen
        // title.
        if (id == null) {
            id = "";
        }
        if (id.equals(getString(R.string.pref_desktop_title)) || getString(R.string.pref_desktop_title).equals(screenTitle)) {
            initDesktop();
        }
        else if (id.equals(getString(R.string.pref_drawer_title)) || getString(R.string.pref_drawer_title).equals(screenTitle)) {
            // this screen needs no lazy initialisation
        }
        else if (id.equals(getString(R.string.pref_dock_title)) || getString(R.string.pref_dock_title).equals(screenTitle)) {
            initDock();
        }
        else if (id.equals(getString(R.string.pref_folder_title)) || getString(R.string.pref_folder_title).equals(screenTitle)) {
            initFolder();
        }
        else if (id.equals(getString(R.string.pref_theme_title)) || getString(R.string.pref_theme_title).equals(screenTitle)) {
            // The theme screen's setup wires the icon theme and icon pack entries, the font scan
            // entry and the font list; its icon theme summary is later refreshed by onResume after
            // markWaitForResume.
            if (isInitTheme){
                pref_icon_theme = (CustomPreference)this.findPreference("pref_icon_theme");
                if (pref_icon_theme != null){
                    pref_icon_theme.setOnPreferenceVisibleListener(new LauncherSetting$IconThemeSummaryListener(this));
                    pref_icon_theme.setSummary(SettingData.getThemeAppName(this));
                    pref_icon_theme.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 10));
                }

                Preference pref_icon_packs = (CustomPreference)this.findPreference("pref_icon_packs");
                if (pref_icon_packs != null ){
                    pref_icon_packs.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 14));
                }
                CheckBoxPreference pref_drawer_display_label_as_two_lines =
                        (CheckBoxPreference)this.findPreference("pref_drawer_display_label_as_two_lines");
                Preference pref_theme_scan_font = findPreference("pref_theme_scan_font");
                if(pref_theme_scan_font!=null){
                	// The font scan summary names the folder "/launcher_ios14" through
                	// pref_theme_scan_font_summary.
                	pref_theme_scan_font.setSummary(getResources().getString(R.string.pref_theme_scan_font_summary, "/launcher_ios14"));
                    pref_theme_scan_font.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 15));
                }
                pref_theme_select_font = (FontListPreference) findPreference("pref_theme_select_font");
                isInitTheme = false;
            }
        }
        else if(id.equals(this.getString(R.string.pref_control_center_title))){
            // The control center branch matches only the preference's own title, not the
            // containing screen's title.
            initControlCenter();
        }
        else if(id.equals(getString(R.string.pref_unread_title)) || getString(R.string.pref_unread_title).equals(screenTitle)){
            // The unread counter preferences are kept in the static fields so that code without an
            // instance can reach them.
            if (isInitUnread){
				mMissedCallCount = (CheckBoxPreference)this.findPreference("pref_more_missed_call_count");
	            if (mMissedCallCount != null){
	                mMissedCallCount.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 7));
	            }
				mUnreadSMSCount = (CheckBoxPreference)this.findPreference("pref_more_unread_sms_count");
	            if (mUnreadSMSCount != null){
	                mUnreadSMSCount.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 11));
	            }
				mUnreadGmailCount = (CheckBoxPreference)this.findPreference("pref_more_unread_gmail_count");
	            if (mUnreadGmailCount != null){
	                mUnreadGmailCount.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 8));
	            }
	            isInitUnread = false;
            }
        }
        else if (id.equals(getString(R.string.pref_gesture_title)) || getString(R.string.pref_gesture_title).equals(screenTitle)) {
            initGesture();
        }
        else if (id.equals(getString(R.string.pref_more_title)) || getString(R.string.pref_more_title).equals(screenTitle)) {
            if (isInitMore){
                Preference restore_default = findPreference("restore_default");
                if (restore_default != null){
                    restore_default.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 3));
                }
                Preference pref_more_restart = findPreference("pref_more_restart_kk_launcher");
                if (pref_more_restart != null){
                    pref_more_restart.setOnPreferenceClickListener(new LauncherSetting$RestartOrSwitchClickListener(0));
                }
                Preference pref_more_backup = findPreference("pref_more_backup");
                if (pref_more_backup != null){
                    pref_more_backup.setSummary(String.format(getResources().getString(R.string.pref_more_backup_summary),
                            FileUtil.getBasePath().concat("/backups")));
                    pref_more_backup.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 4));
                }
                Preference pref_more_restore = findPreference("pref_more_restore");
                if (pref_more_restore != null){
                    pref_more_restore.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 2));
                }
                Preference pref_more_exit_launcher = findPreference("pref_more_exit_launcher");
                if (pref_more_exit_launcher != null){
                    pref_more_exit_launcher.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 5));
                }
                // The More screen also refreshes the default-launcher summary if it is still
                // pending.
                if (isUpdataDefaultLauncherSummarry){
                    setDefaultLauncherSummary();
                }
                isInitMore = false;
            }
        }
        else if(id.equals(getString(R.string.pref_about_title))|| getString(R.string.pref_about_title).equals(screenTitle) ){
            if (isInitAbout){
    			Preference preference_version_name = this.findPreference("pref_version");
    			if(preference_version_name!=null) {
    				preference_version_name.setTitle(getString(R.string.pref_version_title, "6.0"));
    				preference_version_name.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 25));
    			}

                Preference pref_help =findPreference("pref_help");
                if(pref_help!=null)
                    pref_help.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 0));
                Preference pref_terms_of_service =findPreference("pref_terms_of_service");
                if(pref_terms_of_service!=null)
                    pref_terms_of_service.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 22));

                Preference pref_privacy_policy =findPreference("pref_privacy_policy");
                if(pref_privacy_policy!=null)
                    pref_privacy_policy.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 26));
                Preference pref_user_guide =findPreference("pref_user_guide");
                if(pref_user_guide!=null)
                    pref_user_guide.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 29));

                Preference pref_rate =findPreference("pref_rate");
                if(pref_rate!=null){
                    pref_rate.setOnPreferenceClickListener((Preference preference1) ->{
                        LauncherSetting.rate(LauncherSetting.this);
                            return true;
                    });
                }

                Preference pref_share = findPreference("pref_share");
                if(pref_share!=null){
                    pref_share.setOnPreferenceClickListener(new LauncherSetting$OtherRowClickListener(this, 0));
                }

                Preference pref_feedback =findPreference("pref_feedback");
                if(pref_feedback!=null)
                    pref_feedback.setOnPreferenceClickListener(new LauncherSetting$RowClickListener(this, 2));

                isInitAbout = false;
            }
        }
        else if(id.equals(getString(R.string.pref_common_title)) || getString(R.string.pref_common_title).equals(screenTitle)){
            if (isInitCommon){
                // The Common screen only refreshes the pending default-launcher summary.
                if (isUpdataDefaultLauncherSummarry){
                    setDefaultLauncherSummary();
                }

                isInitCommon = false;
            }
        }
        else if(id.equals(getString(R.string.pref_notification_center_title)) || this.getString(R.string.pref_notification_center_title).equals(screenTitle)){
            if (isInitNotificationCenter){
				CustomSwitchPreference enableNotificationCenter = (CustomSwitchPreference)this.findPreference("pref_enable_notification_center");
				if (enableNotificationCenter != null) {
					enableNotificationCenter.setOnPreferenceChangeListener(new LauncherSetting$NotificationCenterSwitchListener(this, enableNotificationCenter));
				}
                isInitNotificationCenter = false;
            }
        }
        else if (id.equals(getString(R.string.pref_night_mode_title)) || getString(R.string.pref_night_mode_title).equals(screenTitle)) {
            if (isInitNightMode){
                isInitNightMode = false;
            }
        }
        if (isCharge){
            if(preference == pref_desktop_transparent_status_bar_clone
                    || preference == pref_dock_allow_widgets_in_dock
                    || preference == pref_folder_mult_add
                    || preference == pref_folder_background_color
                    || preference == mUnreadGmailCount
                    || preference == pref_guesture_pinch_in
                    || preference == pref_guesture_pinch_out
                    || preference == pref_guesture_desktop_double_tap
                    || preference == pref_guesture_two_fingers_up
                    || preference == pref_guesture_two_fingers_down
                    || preference == pref_guesture_two_fingers_rotate_ccw
                    || preference == pref_guesture_two_fingers_rotate_cw){
                preference.getKey();
                preference.getContext();
            }
        }
        // super runs for every tap after the setup above, so the screen is opened with its
        // listeners already in place.
        return super.onPreferenceTreeClick(preferenceScreen,preference);
    }

    /**
     * Brings back state changed in other activities: paid status, the icon theme summary, the
     * custom folder background, the default-launcher summary and the gesture summaries.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // isCharge is refreshed here, but preferences already gated by the init methods stay as
        // they are, because their init flags are already false.
        isCharge = AppUtil.isFeatureUnlock(LauncherSetting.this);

        if (isWaitForResume){
            isWaitForResume = false;
            if (pref_icon_theme != null) {
                pref_icon_theme.setSummary(SettingData.getThemeAppName(LauncherSetting.this));
            }
        }
        if (isFolderPBCustomChange){
            BitmapDrawable customDrawable = UIUtil.getSaveCustomDrawable(getResources());
            if (customDrawable !=null){
                if (pref_key_folder_preview_background!=null){
                    pref_key_folder_preview_background.mEntryIconsChange(customDrawable);
                }
            }
            isFolderPBCustomChange = false;
        }
        if (isUpdataDefaultLauncherSummarry){
            setDefaultLauncherSummary();
        }
        setAllGuestureSummary();
        // After a permission screen opened by openMeizuPermissionSetting, the waiting switch is
        // checked if the overlay permission is now granted, and tempPreference is cleared only in
        // that case; the request flag is always lowered.
        if (isRequestAlertPermission)
        {
            if (MiuiUtil.checkFloatWindowPermission(this)) {
                if (tempPreference != null)
                	tempPreference.setChecked(true);

               tempPreference = null;
            }
            isRequestAlertPermission = false;
        }
        PrimeBillingUtils.refreshPrimeState(LauncherSetting.this);

        // Applied on every resume, this keeps the drawer entry disabled while
        // LauncherApplication.DISABLE_ALL_APPS is true; nothing here re-enables it.
        Preference drawer = (PreferenceScreen) this.findPreference("drawer");
        if (drawer!=null && LauncherApplication.DISABLE_ALL_APPS){
                drawer.setEnabled(false);
        }
    }

    @Override
    public final void onStart () {
        super.onStart();
    }

    // Maps a percentage (60..140) back to a bar position in eight steps.
    public static int getIconProgress(SeekBar bar, int percent) {
        int step = bar.getMax() / 8;
        int progress = (percent - 60) / 10 * step;
        int halfStep = step / 2;
        if (progress <= halfStep) {
            return 0;
        }
        if (progress > bar.getMax() - halfStep) {
            return bar.getMax();
        }
        return progress;
    }

    /**
     * Same launch without the control-center extra, so onCreate sees false; unlike the
     * three-argument form, no open animation is applied.
     */
    public static void startLauncherSetting(Context context,String key){
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            AppUtil.onStartSetting(activity);
            Utilities.prepareStartSetting(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        intent.putExtra("extra_goto_key", key);
        context.startActivity(intent);
    }

    /**
     * Opens the root settings list with no goto key, so the new onCreate sets tempKey to null and
     * finishIfGotoKey will not finish.
     */
    public static void startLauncherSetting(Context context){
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            AppUtil.onStartSetting(activity);
            Utilities.prepareStartSetting(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        context.startActivity(intent);
    }
}
