package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.setting.pref.DesktopPrefActivity;

/**
 * The OK button of a picker dialog. Type 3 stores the desktop text size of the settings slider
 * (the target a LauncherSetting, the source its activity), type 1 that of the desktop settings'
 * slider (the target a DesktopPrefActivity); type 0 takes the colour of a colour
 * picker dialog (the target a ColorPickerState, the source the picker's layout).
 */
public final class ColorSelectListener implements DialogInterface.OnClickListener {
    public final int type;
    final Object target;
    final Object source;

    public ColorSelectListener(int type, Object target) {
        this(type, target, null);
    }

    public ColorSelectListener(int type, Object target, Object source) {
        this.type = type;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 1:
                DesktopPrefActivity.onTextSizeConfirm((DesktopPrefActivity) target, (Activity) source, dialog);
                return;
            case 3:
                LauncherSetting.onDesktopTextSizeConfirm((LauncherSetting) target, (Activity) source, dialog);
                return;
            default:
                ((ColorPickerState) target).color = ((ColorPickerLayout) source).getColor();
                dialog.dismiss();
        }
    }
}
