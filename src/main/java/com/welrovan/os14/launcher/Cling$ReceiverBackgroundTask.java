package com.welrovan.os14.launcher;

import com.welrovan.theme.store.util.WallpaperUtils;

/**
 * Background work of a launcher broadcast; the kind picks it. Kind 11: the wallpaper changed, so
 * the cached copy of the old one goes.
 */
final class Cling$ReceiverBackgroundTask implements Runnable {
    final int kind;
    final LauncherReceiver receiver;

    Cling$ReceiverBackgroundTask(int kind, LauncherReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (kind == 11) {
            WallpaperUtils.clearWallpaperCache();
        }
    }
}
