package com.welrovan.theme.store;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live-wallpaper store: its pager of wallpaper kinds and the tabs over it. The live
 * wallpaper type the user chose (0 to 2) and the wallpaper applied are kept in the default
 * preferences.
 */
public class LiveWallpaperActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
    private static final String PREF_WALLPAPER_TYPE = "pref_live_wallpaper_type";
    private static final String PREF_APPLIED = "pref_live_wallpaper_applied";
    public Binding binding;

    /** The views of the store. */
    public static class Binding {
        public androidx.viewpager.widget.ViewPager viewPager;
        public TabStrip tabLayout;
    }

    /** The tabs over the pager. */
    public interface TabStrip {
        void setCurrentTab(int index);
    }

    public static int getSelectedMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_WALLPAPER_TYPE, 0);
    }

    public static int getWallpaperType(Context context) {
        return getSelectedMode(context);
    }

    public static void setWallpaperType(Context context, int type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_WALLPAPER_TYPE, type).apply();
    }

    /** The name of the live wallpaper applied, or "" when none is. */
    public static String loadApplied(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_APPLIED, "");
    }
}
