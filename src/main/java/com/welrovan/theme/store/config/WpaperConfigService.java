package com.welrovan.theme.store.config;

/**
 * The wallpaper store's config service; WallpaperStore reads the config it keeps. Reading
 * INIT_MARKER makes sure the class is loaded.
 */
public final class WpaperConfigService {
    public static final int INIT_MARKER = 0;

    private WpaperConfigService() {
    }
}
