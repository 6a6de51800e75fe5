/*
 * Handles clicks on many LauncherSetting preference rows, picked by the type given at
 * construction. Each case starts another screen, opens a dialog, sends a broadcast or writes a
 * setting, all through the owning LauncherSetting. Most cases return false; only 25, 27 and 28
 * return true. Dialog cases build a ConfirmDialogBuilder, show it, and only then look up widgets
 * in the window's decor view, since those views exist only after show. The font case connects a
 * FontScanHandler to the UserFonts singleton, so scan progress flows back into the dialog it
 * opened.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.hide.ABCChoseNotificationAppActivity;
import com.welrovan.os14.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.dock.DockBgSettingActivity;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.HelpActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.liblauncher.launcherguide.HomeReset;

import java.util.Calendar;

import settings.ControlCenterButtonSetting;
import settings.ControlCenterControlsSetting;

import unnamed.AlertDialogHandle;
import unnamed.AlertDialogWrapper;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DockSizeClickListener;
import unnamed.FontDialogClickListener;
import unnamed.LauncherDialogUtil;
import unnamed.SaveNameClickListener;

final class LauncherSetting$RowClickListener implements Preference.OnPreferenceClickListener {
    // selects which preference this listener handles
    public final int type;
    final LauncherSetting this$0;

    public LauncherSetting$RowClickListener(LauncherSetting launcherSetting, int i) {
        this.type = i;
        this.this$0 = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent;
        int i = this.type;
        LauncherSetting launcherSetting = this.this$0;
        // Type comes from the row that built this listener; any value not listed, including
        // negatives or values above 28, takes the default branch.
        switch (i) {
            case 0:
                // Help page with title flag 101 and page selector 201; cases 22 and 26 open the
                // same activity with selectors 206 and 205.
                intent = new Intent(this.this$0, HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 201);
                launcherSetting.startActivity(intent);
                return false;
            case 1:
                launcherSetting.startActivity(new Intent(this.this$0, DefaultBadgeAppsActivity.class));
                return false;
            case 2:
                LauncherDialogUtil.showDefaultLauncherDialog(launcherSetting);
                return false;
            case 3:
                // Confirmation for hiding the app list. The work happens in ConfirmClickListener
                // with mode 1, and cancel has no listener, so it only closes the dialog.
                ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.this$0, 0);
                confirmDialogBuilder.setTitle(R.string.hide_applist_dialog_title);
                confirmDialogBuilder.setMessage(R.string.hide_applist_dialog_msg);
                confirmDialogBuilder.setPositiveButton(R.string.dialog_ok, new ConfirmClickListener(this.this$0, 1)).setNegativeButton(R.string.dialog_cancel, null).show();
                return false;
            case 4:
                ConfirmDialogBuilder confirmDialogBuilder2 = new ConfirmDialogBuilder(this.this$0, 0);
                confirmDialogBuilder2.setTitle(R.string.pref_change_backup_title);
                confirmDialogBuilder2.setLayout(R.layout.dialog_input);
                // Backup-naming dialog: OK goes to SaveNameClickListener mode 0, which receives
                // the owning LauncherSetting.
                AlertDialogWrapper wrapper = confirmDialogBuilder2.setPositiveButton(R.string.dialog_ok, new SaveNameClickListener(0, this.this$0));
                wrapper.setNegativeButton(R.string.dialog_cancel, null);
                View decorView = confirmDialogBuilder2.show().getWindow().getDecorView();
                if (decorView != null) {
                    ((EditText) decorView.findViewById(R.id.edit_input)).setText(DateFormat.format("yyyy-MM-dd_kk-mm-ss", Calendar.getInstance()));
                    TextView textView = (TextView) decorView.findViewById(R.id.title);
                    // The title is turned white only in night mode; otherwise its layout color
                    // stays.
                    if (SettingData.getNightModeEnable(launcherSetting).booleanValue()) {
                        textView.setTextColor(Color.WHITE);
                    }
                }
                return false;
            case 5:
                // Exit: the broadcast is limited to this app's own package so only it receives the
                // exit action.
                Intent intent2 = new Intent("com.welrovan.os14.launcher.broadcast.action_exit_launcher");
                intent2.setPackage("com.welrovan.os14.launcher");
                launcherSetting.sendBroadcast(intent2);
                // HomeReset.reset is called only when this app is the default home, and the
                // settings screen finishes in both cases.
                if (LauncherSetting.isDefaultLauncher(launcherSetting)) {
                    HomeReset.reset(launcherSetting);
                }
                launcherSetting.finish();
                return false;
            case 6:
                // Cases 6 to 10 share showAppChooserAcivity and differ only in the clicked
                // preference passed along.
                LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                return false;
            case 7:
                LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                return false;
            case 8:
                LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                return false;
            case 9:
                LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                return false;
            case 10:
                LauncherSetting.showAppChooserAcivity(launcherSetting, preference);
                return false;
            case 11:
                // Acts only when the unread SMS box is checked: it unchecks the box and opens the
                // notification app picker. The picker gets the package list stored under
                // pref_more_unread_sms_count_string. An unchecked box does nothing.
                if (LauncherSetting.mUnreadSMSCount.isChecked()) {
                    LauncherSetting.mUnreadSMSCount.setChecked(false);
                    ABCChoseNotificationAppActivity.startActivity(launcherSetting,
                            SettingData.getNotificationAppsPkg(launcherSetting, "pref_more_unread_sms_count_string"),
                            "pref_more_unread_sms_count_string");
                }
                return false;
            case 12:
                Boolean valueOf = SettingData.getNightModeEnable(launcherSetting);
                // Both control center screens receive the night-mode flag as the isDark extra and
                // start in a new task.
                Intent intent3 = new Intent(this.this$0, ControlCenterButtonSetting.class);
                intent3.putExtra("isDark", valueOf);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcherSetting.startActivity(intent3);
                return false;
            case 13:
                valueOf = SettingData.getNightModeEnable(launcherSetting);
                Intent intent4 = new Intent(this.this$0, ControlCenterControlsSetting.class);
                intent4.putExtra("isDark", valueOf);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcherSetting.startActivity(intent4);
                return false;
            case 14:
                // Opens the theme store on its MINE tab with the extra arguments 1 and true.
                KKStoreTabHostActivity.start(launcherSetting, "MINE", 1, true);
                return false;
            case 15:
                try {
                    // Any failure while building the font dialog or starting the scan is
                    // swallowed, and the click still returns false.
                    showThemeScanFontDialog();
                } catch (Exception e) {
                }
                return false;
            case 16:
                // Folder icon scale (16) and desktop icon scale (24) share showIconScaleDialog and
                // differ only in the preference passed.
                LauncherSetting.showIconScaleDialog(launcherSetting, launcherSetting, LauncherSetting.getPrefFolderIconScale(launcherSetting));
                return false;
            case 17:
                Intent intent5 = new Intent();
                // The dock background screen is started by explicit component in a new task, and a
                // start failure is ignored.
                intent5.setComponent(new ComponentName(this.this$0, DockBgSettingActivity.class));
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    launcherSetting.startActivity(intent5);
                } catch (Exception e2) {
                }
                return false;
            case 18:
                ConfirmDialogBuilder confirmDialogBuilder4 = new ConfirmDialogBuilder(this.this$0, 0);
                confirmDialogBuilder4.setTitle(R.string.pref_dock_size_dialog_title);
                confirmDialogBuilder4.setLayout(R.layout.dock_size_setting);
                // Dock size dialog: OK is handled by DockSizeClickListener type 0, and the seek
                // bar is set up only after show, once its view exists.
                View view = confirmDialogBuilder4.setPositiveButton(R.string.dialog_ok, new DockSizeClickListener(this.this$0, this.this$0, 0)).setNegativeButton(R.string.dialog_cancel, null).show().getWindow().getDecorView();
                if (view != null) {
                    SeekBar seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
                    seekBar.setProgressDrawable(launcherSetting.getDrawable(R.drawable.pref_seekbar_drawable));
                    // The bar range is 0 to 160. The stored dock icon size is multiplied by 100
                    // and truncated, so 1.25 becomes 125, and getIconProgress maps that to a bar
                    // position.
                    seekBar.setMax(160);
                    seekBar.setProgress(LauncherSetting.getIconProgress(seekBar, (int) (SettingData.getDockIconSize(launcherSetting) * 100.0f)));
                    // Live drags go to LauncherSetting$DockFolderDrawerSeekBarListener type 0
                    // while the dialog is open.
                    seekBar.setOnSeekBarChangeListener(new LauncherSetting$DockFolderDrawerSeekBarListener(this.this$0, 0));
                }
                return false;
            case 19:
                LauncherSetting.showDesktopGridDialog(launcherSetting, launcherSetting);
                return false;
            case 20:
                // Started for a result, so the search style screen's result returns to
                // LauncherSetting under request code 1111.
                launcherSetting.startActivityForResult(new Intent(this.this$0, SearchStyleActivity.class), 1111);
                return false;
            case 21:
                ConfirmDialogBuilder confirmDialogBuilder5 = new ConfirmDialogBuilder(this.this$0, 0);
                confirmDialogBuilder5.setTitle(R.string.pref_lock_unlock_app_dialog_title);
                confirmDialogBuilder5.setMessage(R.string.pref_lock_unlock_app_dialog_content);
                // Message-only dialog; no buttons are set here.
                confirmDialogBuilder5.show();
                return false;
            case 22:
                intent = new Intent(this.this$0, HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 206);
                launcherSetting.startActivity(intent);
                return false;
            case 23:
                LauncherSetting.getPrefDesktopTransparentStatusBarClone(launcherSetting).isChecked();
                return false;
            case 24:
                LauncherSetting.showIconScaleDialog(launcherSetting, launcherSetting, LauncherSetting.getPrefDesktopIconScale(launcherSetting));
                return false;
            case 25:
                // Opens this app's own store page by package name, and returns true, unlike most
                // cases.
                AppUtil.gotoGooglePlay(launcherSetting, launcherSetting.getPackageName());
                return true;
            case 26:
                intent = new Intent(this.this$0, HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 205);
                launcherSetting.startActivity(intent);
                return false;
            case 27:
                Intent intent6 = new Intent("android.settings.SETTINGS");
                try {
                    // Opens the system settings in a new task, resetting that task if needed; a
                    // start failure is caught and its message discarded.
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launcherSetting.startActivity(intent6);
                } catch (Exception e3) {
                    e3.getMessage();
                }
                return true;
            case 28:
                // Sets the static Launcher flag before finishing, so it is already set when this
                // screen closes.
                Launcher.sEditModeFromLauncherSetting = true;
                launcherSetting.finish();
                return true;
            default:
                // Default branch: turns on the teaching view setting, then closes the settings
                // screen.
                SettingData.setIsShowTeachingView(launcherSetting, true);
                launcherSetting.finish();
                return false;
        }
    }

    /**
     * Builds and shows the font-scan dialog, then starts the UserFonts scan with a handler bound
     * to the dialog's package and count views and its handle. The count line starts at zero before
     * any progress arrives. Cancel goes to DialogClickListener mode 4, and back-press cancel goes
     * to FontDialogClickListener mode 0, both given the same UserFonts instance.
     */
    private void showThemeScanFontDialog() {
        LauncherSetting launcherSetting = this.this$0;
        View inflate = launcherSetting.getLayoutInflater().inflate(R.layout.user_font_loading_dialog, null);
        TextView textView = (TextView) inflate.findViewById(R.id.current_apply_pkg);
        TextView textView2 = (TextView) inflate.findViewById(R.id.process_info);
        textView2.setText(launcherSetting.getString(R.string.pref_theme_select_font_search, new Object[]{Integer.valueOf(0)}));
        UserFonts instance = UserFonts.GetInstance();
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.this$0, 0);
        confirmDialogBuilder.setTitle(R.string.pref_theme_select_font_title);
        AlertDialogWrapper wrapper = confirmDialogBuilder.setView(inflate).setNegativeButton(R.string.dialog_cancel, new DialogClickListener(4, instance));
        FontDialogClickListener fontDialogClickListener = new FontDialogClickListener(0, instance);
        // The cancel listener is put on the wrapper params before show, so it applies to the
        // dialog that show creates.
        wrapper.params.onCancelListener = fontDialogClickListener;
        AlertDialogHandle dialog = confirmDialogBuilder.show();
        // The scan starts only after show, because the handler needs the dialog handle to dismiss
        // it when the scan ends.
        instance.ScanAvailablePkg(launcherSetting, new LauncherSetting$RowClickListener$FontScanHandler(this, textView, textView2, dialog));
    }
}
