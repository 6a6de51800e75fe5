package com.welrovan.theme.store;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ListUtils;

/**
 * The live-wallpaper store: its pager of wallpaper kinds and the tabs over it. The live
 * wallpaper type the user chose (0 to 2) is kept where the renderer reads it (ListUtils.getPrefs);
 * the wallpaper applied in the default preferences.
 */
public class LiveWallpaperActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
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
        return ListUtils.getPrefs(context).getInt(ListUtils.PREF_LIVE_WALLPAPER_TYPE, 0);
    }

    public static int getWallpaperType(Context context) {
        return getSelectedMode(context);
    }

    /** The name of the live wallpaper applied, or "" when none is. */
    public static String loadApplied(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_APPLIED, "");
    }
}
