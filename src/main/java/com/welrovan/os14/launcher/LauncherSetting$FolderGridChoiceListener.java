/*
 * Applies the folder grid size chosen in a single-choice dialog. Rows go both to the in-memory
 * profile and to SettingData, columns are always fixed at 3, and the preference summary is
 * refreshed before the dialog closes.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrovan.os14.launcher.setting.data.SettingData;

final class LauncherSetting$FolderGridChoiceListener implements DialogInterface.OnClickListener {
    final LauncherSetting this$0;
    final Activity val$activity;

    public LauncherSetting$FolderGridChoiceListener(LauncherSetting launcherSetting, Activity activity) {
        this.this$0 = launcherSetting;
        this.val$activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int max;
        // Choice index maps to rows: 1 gives 4, 2 gives 5, and 0 or any other index gives 3.
        // Picking index 2 therefore stores 5 rows and shows a summary of "5 x 3".
        if (which == 1) {
            max = 4;
        } else if (which == 2) {
            max = 5;
        } else {
            max = 3;
        }
        LauncherSetting launcherSetting = this.this$0;
        LauncherSetting.getProfile(launcherSetting).folderNumRows = max;
        LauncherSetting.getProfile(launcherSetting).folderNumColumns = 3;
        SettingData.setMaxFolderGridRow(this.val$activity, max);
        SettingData.setMaxFolderGridColumn(this.val$activity, 3);
        // The summary is read back from the profile fields just written, so it matches the saved
        // values.
        LauncherSetting.getPrefMaxFolderGridSize(launcherSetting).setSummary(LauncherSetting.getProfile(launcherSetting).folderNumRows + " x " + LauncherSetting.getProfile(launcherSetting).folderNumColumns);
        dialog.dismiss();
    }
}
