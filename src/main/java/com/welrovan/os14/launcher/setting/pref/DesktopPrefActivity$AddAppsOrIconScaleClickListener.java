/*
 * Handles clicks on two desktop preferences, with the mode given at construction choosing the
 * branch. Mode 0 serves the add-new-apps checkbox. On Oreo or later, when this app is not the
 * default launcher, a check is undone at once and a confirmation dialog opens; its message adds
 * brand-specific text, and its positive button gets a DefaultLauncherClickListener holding this
 * listener. Every other mode opens the owner's icon-scale dialog for the owner's icon-scale
 * preference.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;

import unnamed.AlertDialogWrapper;
import unnamed.ConfirmDialogBuilder;

final class DesktopPrefActivity$AddAppsOrIconScaleClickListener implements Preference.OnPreferenceClickListener
{
    /**
     * DesktopPrefActivity passes 0 for the add-apps checkbox and 1 for icon scale; any value other
     * than 0 takes the icon-scale branch.
     */
    public final int mMode;
    final DesktopPrefActivity owner;

    public DesktopPrefActivity$AddAppsOrIconScaleClickListener(final DesktopPrefActivity owner, final int mode) {
        mMode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        switch(mMode){
            default:
                {
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    DesktopPrefActivity.showIconScaleDialog(owner, owner, DesktopPrefActivity.getIconScalePref(owner));
                }
                break;
            case 0:
                {
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    if (Utilities.ATLEAST_OREO && !LauncherSetting.isDefaultLauncher(owner)) {
                        final CheckBoxPreference checkBoxPreference = (CheckBoxPreference)preference;
                        // Preference toggles a checkbox before it calls its click listener, so
                        // isChecked here is the new state. Only a fresh check is undone, so the
                        // option is not left on while this app is not the default launcher;
                        // unchecking passes through untouched.
                        if (checkBoxPreference.isChecked()) {
                            checkBoxPreference.setChecked(false);
                            final ConfirmDialogBuilder sf = new ConfirmDialogBuilder(owner, 0);
                            // Build.BRAND is compared as an exact, case-sensitive string, so a
                            // brand with other casing falls through to the generic info text.
                            if (Build.BRAND.equals("Xiaomi")) {
                                sf.params.message = owner.getResources().getString(R.string.default_launcher_dialog_msg) + owner.getResources().getString(R.string.default_launcher_info_xiao_mi);
                            }
                            else if (Build.BRAND.equals("Meizu")) {
                                sf.params.message = owner.getResources().getString(R.string.default_launcher_dialog_msg) + owner.getResources().getString(R.string.default_launcher_info_meizu);
                            }
                            else if (Build.BRAND.equals("HONOR")) {
                                sf.params.message = owner.getResources().getString(R.string.default_launcher_dialog_msg) + owner.getResources().getString(R.string.default_launcher_info_honor);
                            }
                            else {
                                sf.params.message = owner.getResources().getString(R.string.default_launcher_dialog_msg) + owner.getResources().getString(R.string.default_launcher_dialog_info2);
                            }
                            sf.setTitle(R.string.default_launcher_dialog_title);
                            // The positive button reuses the dialog's title string as its label.
                            final AlertDialogWrapper d = sf.setPositiveButton(R.string.default_launcher_dialog_title, new DefaultLauncherClickListener(this));
                            final DesktopPrefActivity$AddAppsOrIconScaleClickListener$NoOpDismissListener n = new DesktopPrefActivity$AddAppsOrIconScaleClickListener$NoOpDismissListener();
                            d.params.onDismissListener = n;
                            d.show();
                        }
                    }
                }
                break;
        }
        // Both branches return false, so the preference's own click handling still goes ahead.
        return false;
    }
}
