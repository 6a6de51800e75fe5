package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/** The live-wallpaper store: its pager of wallpaper kinds and the tabs over it. */
public class LiveWallpaperActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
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
}
