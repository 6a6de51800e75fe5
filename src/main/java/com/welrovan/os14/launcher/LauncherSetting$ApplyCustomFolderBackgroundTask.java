package com.welrovan.os14.launcher;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

/**
 * Type 15: once the user's picture for the folder preview background is saved, makes it the
 * chosen background.
 */
final class LauncherSetting$ApplyCustomFolderBackgroundTask implements Runnable {
    public final int type;
    final LauncherSetting owner;

    public LauncherSetting$ApplyCustomFolderBackgroundTask(int type, LauncherSetting owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        IconListPreference background = LauncherSetting.getPrefKeyFolderPreviewBackground(owner);
        if (background != null) {
            background.setValue(LauncherSetting$OtherRowChangeListener.CUSTOM_FOLDER_BACKGROUND);
        }
        LauncherSetting.resetFolderPBCustomChange(owner);
    }
}
