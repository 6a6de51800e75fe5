/*
 * Click handler shared by three settings screens. The mode set at construction decides which
 * screen owns it and what the click does, and the owner is cast to that screen's type. Mode 1
 * shows a delete-multidesktop confirmation on the screen-management page, and mode 0 opens the
 * desktop text-size slider dialog. Any other mode copies a two-state preference's checked state
 * into the app-library setting.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.setting.data.SettingData;

import unnamed.ColorSelectListener;
import unnamed.ConfirmDialogBuilder;

final class DesktopPrefActivity$SettingsClickListener implements Preference.OnPreferenceClickListener
{
    public final int mMode;
    final BaseSettingActivity owner;

    public DesktopPrefActivity$SettingsClickListener(final BaseSettingActivity owner, final int mMode) {
        this.mMode = mMode;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        switch(mMode){
            case 1:
                {
                    // Each branch casts the owner to the type its mode expects and throws
                    // ClassCastException otherwise, so mode and owner must be paired when the
                    // listener is built.
                    final ABCDesktopScreenManagementPrefActivity owner = (ABCDesktopScreenManagementPrefActivity) this.owner;
                    int level = ABCDesktopScreenManagementPrefActivity.defaultLevel;
                    final ConfirmDialogBuilder builder = Utilities.generateMDBuilder(owner);
                    builder.setTitle(R.string.delete_multidesktop_title);
                    builder.setMessage(R.string.delete_multidesktop);
                    builder.show();
                    return true;
                }
            case 0:
                {
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    final DesktopPrefActivity owner2 = (DesktopPrefActivity) this.owner;
                    int level = DesktopPrefActivity.defaultLevel;
                    final ConfirmDialogBuilder sf = new ConfirmDialogBuilder(owner2, 0);
                    sf.setTitle(R.string.pref_title_desktop_text_size);
                    sf.setView(R.layout.edit_add_new_seek);
                    // The seek bar is looked up in the window of the dialog that show returns, so
                    // show has to come first. ColorSelectListener in mode 1 handles OK.
                    final SeekBar seekBar = (SeekBar) sf.setPositiveButton(R.string.okay, new ColorSelectListener(1, owner2, owner2))
                            .setNegativeButton(R.string.cancel, null).show()
                            .getWindow().getDecorView().findViewById(R.id.seek_bar);
                    seekBar.setProgressDrawable(owner2.getDrawable(R.drawable.scrubber_progress_ios));
                    // The text size is stored as a fraction; times 100 it becomes a percent, e.g.
                    // 1.5f gives 150, which getTitleProgress turns into the thumb position.
                    seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar, (int)(SettingData.getDesktopTextSize(owner2) * 100.0f)));
                    // The listener is attached after the first setProgress, so the starting
                    // position is not snapped through it.
                    seekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$TextSizeSeekBarListener(owner2));
                    return false;
                }
            default:
                {
                    // Preference toggles the state before calling this listener, so checked is
                    // already the new value.
                    boolean checked = ((TwoStatePreference) preference).isChecked();
                    final LibrarySettingActivity owner3 = (LibrarySettingActivity) this.owner;
                    if (checked) {
                        SettingData.setAppLibraryEnable(owner3, true);
                    } else {
                        SettingData.setAppLibraryEnable(owner3, false);
                    }
                    return false;
                }
        }
    }
}
