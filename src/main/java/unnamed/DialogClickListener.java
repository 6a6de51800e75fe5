package unnamed;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;

/**
 * Clicks in the settings dialogs. The type picks the action and what the target is: 0 restores
 * the backup whose row was tapped (a LauncherSetting), 2 applies the entry picked in an icon list
 * (an IconListPreference), and any other type stops a font scan (the UserFonts).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public DialogClickListener(LauncherSetting setting, int type) {
        this(type, setting);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                LauncherSetting.onRestoreFileSelected((LauncherSetting) target, which, dialog);
                return;
            case 2: {
                IconListPreference preference = (IconListPreference) target;
                int index = IconListPreference.getClickedDialogEntryIndex(preference);
                // With no entry picked yet the button only closes the dialog.
                if (index < 0) {
                    dialog.dismiss();
                    return;
                }
                IconListPreference.handleDialogClick(preference, dialog, index);
                return;
            }
            default:
                ((UserFonts) target).StopScaning();
        }
    }
}
