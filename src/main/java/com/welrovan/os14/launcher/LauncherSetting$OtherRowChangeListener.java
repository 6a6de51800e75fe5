package com.welrovan.os14.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;

/**
 * Change listener for five rows. Type 0: the system-wide control center, drawn over other apps:
 * it needs the overlay permission, turns the in-launcher one off and shows or hides the
 * launcher's control-center button. Type 1: the folder preview background, whose custom choice
 * first asks for a picture. Types 2 (dock icon count), 3 (dock labels) and 4 (search style) just
 * store the choice, which the launcher reads when it lays itself out.
 */
final class LauncherSetting$OtherRowChangeListener implements Preference.OnPreferenceChangeListener {
    /** The folder preview background whose picture the user chooses. */
    static final String CUSTOM_FOLDER_BACKGROUND = "6";
    public final int type;
    final LauncherSetting owner;

    public LauncherSetting$OtherRowChangeListener(LauncherSetting owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (type) {
            case 0: {
                boolean enable = Boolean.TRUE.equals(newValue);
                if (enable && LauncherSetting.showDrawOverPermissionDialogTips(owner)) {
                    owner.tempPreference = (CustomSwitchPreference) preference;
                    return false;
                }
                CustomSwitchPreference inLauncher = LauncherSetting.getPrefLauncherControlCenter(owner);
                if (enable && inLauncher != null && inLauncher.isChecked()) {
                    inLauncher.setChecked(false);
                }
                Intent intent = new Intent(owner.getPackageName()
                        + (enable ? ".show_control_center_button" : ".hide_control_center_button"));
                intent.setPackage(owner.getPackageName());
                owner.sendBroadcast(intent);
                return true;
            }
            case 1:
                if (CUSTOM_FOLDER_BACKGROUND.equals(String.valueOf(newValue))) {
                    // The picture comes back as request 1, is cropped (request 2) and saved; the
                    // choice is stored once it is saved.
                    Intent pick = new Intent(Intent.ACTION_PICK);
                    pick.setType("image/*");
                    owner.startActivityForResult(pick, 1);
                    return false;
                }
                return true;
            default:
                return true;
        }
    }
}
