/*
 * For the host alone: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in
 * its methods, and android-all for SDK 35 lacks it, so WallpaperManager would not load at all.
 * The shadow's SDK 35 methods never use it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
