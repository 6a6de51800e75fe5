/*
 * Routes a tap on a launcher settings row to one of 24 handlers, picked by the type fixed when the
 * listener is built; every unmatched type, negative ones included, falls through to the
 * display-settings screen. Each handler starts another activity, opens a confirm dialog whose
 * button listeners do the follow-up work, or reads and writes the owner's checkboxes and
 * SettingData. Checkbox rows run after the framework has already toggled the box, so several
 * handlers read the new state and set the box back to unchecked before asking the user. Each
 * handler's boolean is returned to the framework as whether the click was consumed.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.hide.ABCChoseNotificationAppActivity;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.locker.UnlockPatternActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.DisplayPreActivity;
import com.welrovan.os14.launcher.setting.pref.LibrarySettingActivity;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import settings.AllSupportAudioAppActivity;

import unnamed.AlertDialogWrapper;
import unnamed.CheckBoxConfirmListener;
import unnamed.ColorSelectListener;
import unnamed.ConfirmDialogBuilder;
import unnamed.DockSizeClickListener;
import unnamed.OpenSettingsListener;

/**
 * Click listener for many settings rows. The type picks the action, and any value outside 0 to 23
 * opens the display settings.
 */
final class LauncherSetting$OtherRowClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Final, so one instance always performs the same row action; a row that needs a different
     * action needs its own listener instance.
     */
    public final int type;
    /**
     * The activity used as the context for every intent, dialog and SettingData call here; the
     * nested dismiss listener also reaches it through this field.
     */
    final LauncherSetting owner;

    /**
     * The arguments come in the order activity then type, the reverse of the field order.
     */
    public LauncherSetting$OtherRowClickListener(LauncherSetting launcherSetting, int i) {
        this.type = i;
        this.owner = launcherSetting;
    }

    /**
     * The share is handled entirely by AppUtil; returning false lets the framework go on with its
     * default handling of the row.
     */
    private final boolean onShareClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        AppUtil.shareApp(this.owner);
        return false;
    }

    /**
     * Returns true, so the framework treats the click as consumed once the editor has been
     * started.
     */
    private final boolean onSidebarEditClick(Preference preference) {
        int editMode = SidebarEditActivity.sEditMode;
        Intent intent = new Intent(this.owner, SidebarEditActivity.class);
        intent.putExtra("isDark", false);
        this.owner.startActivity(intent);
        return true;
    }

    /**
     * The owner builds and shows the restore dialog itself, so this row only hands the click over.
     */
    private final boolean onRestoreClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        this.owner.createRestoreDialog();
        return false;
    }

    /**
     * Types 3 to 6 have identical bodies. The preference passed in is the only input that differs,
     * so showAppChooserAcivity can tell the four rows apart only by it.
     */
    private final boolean onFirstAppChooserClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        LauncherSetting.showAppChooserAcivity(this.owner, preference);
        return false;
    }

    private final boolean onSecondAppChooserClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        LauncherSetting.showAppChooserAcivity(this.owner, preference);
        return false;
    }

    private final boolean onThirdAppChooserClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        LauncherSetting.showAppChooserAcivity(this.owner, preference);
        return false;
    }

    private final boolean onFourthAppChooserClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        LauncherSetting.showAppChooserAcivity(this.owner, preference);
        return false;
    }

    private final boolean onMissedCallCountClick(Preference preference) {
        // The click has already flipped the box. A fresh check is undone at once and the app
        // chooser takes over. The same key selects the stored package list and is passed to the
        // chooser.
        if (LauncherSetting.mMissedCallCount.isChecked()) {
            LauncherSetting.mMissedCallCount.setChecked(false);
            ABCChoseNotificationAppActivity.startActivity(this.owner, SettingData.getNotificationAppsPkg(this.owner, "pref_more_missed_call_count_string"), "pref_more_missed_call_count_string");
            return false;
        }
        // Unchecking the row needs no chooser: the box stays unchecked as the click left it.
        return false;
    }

    private final boolean onUnreadGmailCountClick(Preference preference) {
        // Same pattern as the missed-call row, under its own key.
        if (LauncherSetting.mUnreadGmailCount.isChecked()) {
            LauncherSetting.mUnreadGmailCount.setChecked(false);
            ABCChoseNotificationAppActivity.startActivity(this.owner, SettingData.getNotificationAppsPkg(this.owner, "pref_more_unread_gmail_count_string"), "pref_more_unread_gmail_count_string");
            return false;
        }
        return false;
    }

    /**
     * Unlike most rows, the audio-app list is started with the new-task flag.
     */
    private final boolean onAudioAppsClick(Preference preference) {
        Boolean nightModeEnable = SettingData.getNightModeEnable(this.owner);
        Intent intent = new Intent(this.owner, AllSupportAudioAppActivity.class);
        // The audio app list follows the night-mode setting, while the sidebar editor always gets
        // false.
        intent.putExtra("isDark", nightModeEnable);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.startActivity(intent);
        return false;
    }

    private final boolean onThemeStoreClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        // Called before the store is launched, so the flag is set by the time this screen pauses.
        LauncherSetting.markWaitForResume(this.owner);
        KKStoreTabHostActivity.startStore(this.owner, null, 0, false);
        return false;
    }

    /**
     * The owner is passed twice, once as the context and once as the second argument that
     * showFolderGridDialog expects.
     */
    private final boolean onFolderGridClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        LauncherSetting.showFolderGridDialog(this.owner, this.owner);
        return false;
    }

    /**
     * OK goes to DockSizeClickListener with mode 2, and Cancel just closes. The dialog's layout
     * must contain a view with id seek_bar, because the cast and calls below do not check for
     * null.
     */
    private final boolean onFolderTextSizeClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.owner, 0);
        confirmDialogBuilder.setTitle(R.string.pref_more_desktop_text_size);
        confirmDialogBuilder.setView(R.layout.log_out_progress);
        confirmDialogBuilder.setPositiveButton(R.string.ok, new DockSizeClickListener(this.owner, this.owner, 2)).setNegativeButton(R.string.cancel, null);
        // The seek bar is found through the shown dialog's window, so show() has to come first.
        View decorView = confirmDialogBuilder.show().getWindow().getDecorView();
        // The null check covers only the window's decor view; a missing seek_bar view would still
        // throw on the next lines.
        if (decorView != null) {
            SeekBar seekBar = (SeekBar) decorView.findViewById(R.id.seek_bar);
            seekBar.setProgressDrawable(this.owner.getDrawable(R.drawable.seekbar_drawable));
            // Seeded from the folder text scale times 100, truncated, so 0.9 gives 90 before
            // getTitleProgress maps it.
            seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar, (int) (SettingData.getFolderTextSize(this.owner) * 100.0f)));
            // Type 1 snaps the slider to the folder text steps.
            seekBar.setOnSeekBarChangeListener(new LauncherSetting$DockFolderDrawerSeekBarListener(this.owner, 1));
        }
        return false;
    }

    /**
     * Returns false on every path, so the framework never treats this click as consumed, whether
     * or not the dialog appeared.
     */
    private final boolean onDrawerSwitchClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        // Runs only on Oreo and up, and only while another app is the default launcher.
        if (Utilities.ATLEAST_OREO && !LauncherSetting.isDefaultLauncher(this.owner)) {
            TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
            if (twoStatePreference.isChecked()) {
                // The switch is undone before asking. It stays off unless the dialog's listeners
                // change it.
                twoStatePreference.setChecked(false);
                ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.owner, 0);
                // Brands are matched exactly and case-sensitively. Any other brand gets the
                // generic suffix after the shared prefix.
                if (Build.BRAND.equals("Xiaomi")) {
                    confirmDialogBuilder.params.message = this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch) + this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch_huawei);
                } else if (Build.BRAND.equals("Meizu")) {
                    confirmDialogBuilder.params.message = this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch) + this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch_meizu);
                } else if (Build.BRAND.equals("HONOR")) {
                    confirmDialogBuilder.params.message = this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch) + this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch_honor);
                } else {
                    confirmDialogBuilder.params.message = this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch) + this.owner.getResources().getString(R.string.dialog_message_enable_drawer_switch_all);
                }
                confirmDialogBuilder.setTitle(R.string.dialog_message_enable_drawer_switch_ok);
                // The positive button's listener is built on this listener and can therefore reach
                // the same owner.
                AlertDialogWrapper dialogBuilder = confirmDialogBuilder.setPositiveButton(R.string.dialog_message_enable_drawer_switch_ok, new HomeResetClickListener(this));
                // The dismiss listener is set straight on the builder params. It runs however the
                // dialog closes, by OK, back or outside tap, so the default-launcher summary gets
                // its refresh check each time.
                dialogBuilder.params.onDismissListener = new LauncherSetting$OtherRowClickListener$DefaultLauncherDialogDismissListener(this);
                dialogBuilder.show();
            }
        }
        return false;
    }

    /**
     * The click has already flipped the box, so a checked box here means the user just turned
     * hiding on.
     */
    private final boolean onHideNotificationBarClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        if (LauncherSetting.getPrefDesktopHideNotificationBar(this.owner).isChecked()) {
            CheckBoxPreference prefDesktopHideNotificationBar = LauncherSetting.getPrefDesktopHideNotificationBar(this.owner);
            CheckBoxPreference prefDesktopStatusDarkIcon = LauncherSetting.getPrefDesktopStatusDarkIcon(this.owner);
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.owner, 0);
            confirmDialogBuilder.setTitle(R.string.dialog_message_hide_notification_ok);
            confirmDialogBuilder.setMessage(R.string.dialog_message_hide_notification_warnning);
            // CheckBoxConfirmListener mode 1 gets both the hide box and the dark-icon box, so a
            // confirmed OK can change both rows together.
            confirmDialogBuilder.setPositiveButton(R.string.ok, new CheckBoxConfirmListener(this.owner, prefDesktopHideNotificationBar, prefDesktopStatusDarkIcon, 1)).setNegativeButton(R.string.cancel, null).show();
            // Reset to unchecked right after the dialog opens. The confirm listener receives both
            // boxes.
            LauncherSetting.getPrefDesktopHideNotificationBar(this.owner).setChecked(false);
            return false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || LauncherSetting.getPrefDesktopStatusDarkIcon(this.owner) == null) {
            return false;
        } else {
            LauncherSetting.getPrefDesktopStatusDarkIcon(this.owner).setEnabled(true);
            return false;
        }
    }

    private final boolean onStatusDarkIconClick(Preference preference) {
        // Copies the box state into the stored setting on every click.
        if (LauncherSetting.getPrefDesktopStatusDarkIcon(this.owner).isChecked()) {
            SettingData.setDesktopStatusDarkIcon(this.owner, true);
            return false;
        }
        SettingData.setDesktopStatusDarkIcon(this.owner, false);
        return false;
    }

    /**
     * The check runs only on the new checked state. Unchecking never needs the listener service,
     * so it passes straight through.
     */
    private final boolean onShowNotificationClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        // Turning this on without notification-listener access is refused: a dialog explains why
        // and the box is unchecked.
        if (LauncherSetting.getPrefDesktopShowNotification(this.owner).isChecked() && !UIUtil.isNotificationListenerServiceEnabled(this.owner)) {
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.owner, 0);
            confirmDialogBuilder.setTitle(R.string.dialog_message_enable_notification_access_warnning_title_51_above);
            confirmDialogBuilder.setMessage(R.string.dialog_message_enable_notification_access_warnning_51_above);
            // Below JB MR2 the settings button is left out, the message is swapped and only a
            // dismiss button remains.
            if (Utilities.ATLEAST_JB_MR2) {
                // On JB MR2 and up the positive button opens the system settings through
                // OpenSettingsListener mode 1, and the negative button only dismisses.
                confirmDialogBuilder.setPositiveButton(R.string.details_notification_permission, new OpenSettingsListener(this.owner, 1)).setNegativeButton(R.string.loading_downloads, null).show();
            } else {
                confirmDialogBuilder.setMessage(R.string.dialog_message_enable_notification_access_warnning);
                confirmDialogBuilder.setNegativeButton(R.string.dialog_management, null).show();
            }
            // Runs after show() on both API branches, so the box is already unchecked while the
            // user reads the dialog.
            LauncherSetting.getPrefDesktopShowNotification(this.owner).setChecked(false);
        }
        return false;
    }

    /**
     * Uses the same title and layout as the folder text-size dialog. Only the OK listener
     * (ColorSelectListener mode 3), the stored scale and the slider listener differ. Here show()
     * is chained into the same expression that fetches the decor view.
     */
    private final boolean onDesktopTextSizeClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.owner, 0);
        confirmDialogBuilder.setTitle(R.string.pref_more_desktop_text_size);
        confirmDialogBuilder.setView(R.layout.log_out_progress);
        // show() runs before getWindow(), so the window and its views exist by the time the seek
        // bar is looked up.
        View decorView = confirmDialogBuilder.setPositiveButton(R.string.ok, new ColorSelectListener(3, this.owner, this.owner)).setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView();
        if (decorView != null) {
            SeekBar seekBar = (SeekBar) decorView.findViewById(R.id.seek_bar);
            // The custom progress drawable replaces the default track before the starting position
            // is set.
            seekBar.setProgressDrawable(this.owner.getDrawable(R.drawable.seekbar_drawable));
            // Seeded the same way as the folder size, from the desktop text scale. The slider uses
            // a different listener class with type 0.
            seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar, (int) (SettingData.getDesktopTextSize(this.owner) * 100.0f)));
            seekBar.setOnSeekBarChangeListener(new LauncherSetting$DesktopSizeSeekBarListener(this.owner, 0));
        }
        return false;
    }

    private final boolean onUnlockedFeaturesClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        // If already unlocked, a toast is shown instead of the features screen.
        if (LauncherSetting.getIsCharge(this.owner)) {
            Toast.makeText(this.owner, R.string.optioned_has_unlocked, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The same screen that type 22 opens, but this path returns false while type 22 returns
        // true.
        ABCPrimeFeaturesPrefActivity.startActivity(this.owner);
        return false;
    }

    private final boolean onHideAppsClick(Preference preference) {
        // Which path runs depends only on the build-wide IS_IOS_LAUNCHER flag, not on any setting
        // the user can change.
        if (!Utilities.IS_IOS_LAUNCHER) {
            // Non-iOS builds pick apps to hide from a JSON list. The result comes back under
            // request code 33.
            ABCChoseAppsActivity.startActivityForJsonResult(this.owner, SettingData.getHideAppsJson(this.owner), this.owner.getString(R.string.select_hide_apps_title), 33);
        } else {
            CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
            // The pattern screen is shown only when hidden-app locking is on and a pattern is
            // saved. Otherwise the list opens directly.
            if (SettingData.getCommonLockHiddenApp(this.owner)) {
                if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this.owner))) {
                    UnlockPatternActivity.startUnlockActivity(this.owner, 1101, null, null);
                } else {
                    // The empty-pattern case and the lock-off case open the hidden-app list with
                    // the same arguments.
                    HideAppsShowActivity.startActivity(1001, this.owner);
                }
            } else {
                HideAppsShowActivity.startActivity(1001, this.owner);
            }
        }
        return false;
    }

    private final boolean onCardDialogClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        WindowManager windowManager = (WindowManager) this.owner.getSystemService("window");
        View dialogView = this.owner.getLayoutInflater().inflate(R.layout.rate_card_dialog, null);
        // The default display's current width in pixels, read on every click, so the card follows
        // the present orientation.
        int width = windowManager.getDefaultDisplay().getWidth();
        RelativeLayout contentLayout = (RelativeLayout) dialogView.findViewById(R.id.rate_card_content);
        LinearLayout barLayout = (LinearLayout) dialogView.findViewById(R.id.rate_card_bar);
        TextView firstText = (TextView) dialogView.findViewById(R.id.rate_card_first);
        TextView secondText = (TextView) dialogView.findViewById(R.id.rate_card_second);
        ImageView iconView = (ImageView) dialogView.findViewById(R.id.rate_card_close);
        // Square content sized to 90% of the screen width
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        // One assignment sets both width and height, so the content stays square whatever the
        // layout file declares.
        layoutParams.height = layoutParams.width = (int) (width * 0.9f);
        // Example: width 1080 gives a 972 px square and a 136 px bar (972 × 0.14 = 136.08,
        // truncated).
        barLayout.getLayoutParams().height = (int) (layoutParams.height * 0.14f);
        MaterialDialog dialog = new MaterialDialog(this.owner);
        dialog.setView(dialogView);
        // Each of the three card buttons gets the same dialog instance, so any of them can close
        // the card it belongs to.
        firstText.setOnClickListener(new LauncherSetting$FeedbackClickListener(2, this.owner, dialog));
        secondText.setOnClickListener(new LauncherSetting$RateButtonClickListener(this.owner, dialog));
        iconView.setOnClickListener(new Launcher$DialogCloseClickListener(dialog, 1));
        dialog.show();
        // Called after show(), once the dialog has been displayed.
        dialog.removeBackground();
        return false;
    }

    private final boolean onEditModeClick(Preference preference) {
        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
        // Set before finish(), so the flag is already in place when this screen closes.
        Launcher.sEditModeFromLauncherSetting = true;
        this.owner.finish();
        // Returns true, so the framework does nothing further with the row while this screen
        // finishes.
        return true;
    }

    private final boolean onPrimeFeaturesClick(Preference preference) {
        ABCPrimeFeaturesPrefActivity.startActivity(this.owner);
        // Unlike type 18, this row opens the features screen without checking whether they are
        // already unlocked, and consumes the click.
        return true;
    }

    private final boolean onLibrarySettingClick(Preference preference) {
        // Any exception from starting the activity is caught and printed, so a failed start leaves
        // this settings screen open and unchanged.
        try {
            this.owner.startActivity(new Intent(this.owner, LibrarySettingActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true whether or not the activity started.
        return true;
    }

    private final boolean onDisplayClick(Preference preference) {
        // The result arrives in the owner's onActivityResult under request code 1112.
        this.owner.startActivityForResult(new Intent(this.owner, DisplayPreActivity.class), 1112);
        // Returns false, leaving the click unconsumed while the display screen runs.
        return false;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Only types 1, 21, 22 and 23 return true. All other types return false.
        switch (this.type) {
            case 0:
                return onShareClick(preference);
            case 1:
                return onSidebarEditClick(preference);
            case 2:
                return onRestoreClick(preference);
            case 3:
                return onFirstAppChooserClick(preference);
            case 4:
                return onSecondAppChooserClick(preference);
            case 5:
                return onThirdAppChooserClick(preference);
            case 6:
                return onFourthAppChooserClick(preference);
            case 7:
                return onMissedCallCountClick(preference);
            case 8:
                return onUnreadGmailCountClick(preference);
            case 9:
                return onAudioAppsClick(preference);
            case 10:
                return onThemeStoreClick(preference);
            case 11:
                return onFolderGridClick(preference);
            case 12:
                return onFolderTextSizeClick(preference);
            case 13:
                return onDrawerSwitchClick(preference);
            case 14:
                return onHideNotificationBarClick(preference);
            case 15:
                return onStatusDarkIconClick(preference);
            case 16:
                return onShowNotificationClick(preference);
            case 17:
                return onDesktopTextSizeClick(preference);
            case 18:
                return onUnlockedFeaturesClick(preference);
            case 19:
                return onHideAppsClick(preference);
            case 20:
                return onCardDialogClick(preference);
            case 21:
                return onEditModeClick(preference);
            case 22:
                return onPrimeFeaturesClick(preference);
            case 23:
                return onLibrarySettingClick(preference);
            // Catches every other value, negative ones included, so an unexpected type always ends
            // up at the display screen rather than doing nothing.
            default:
                return onDisplayClick(preference);
        }
    }
}
