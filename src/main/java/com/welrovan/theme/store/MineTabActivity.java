/*
 * Hosts the user's own content in four swipeable pages: themes, wallpapers, live-effect wallpapers
 * and icon packs, held in a ViewPager with a matching ThemeTab strip. onCreate builds each page,
 * registers a receiver for theme install, uninstall, apply and data-change broadcasts, and opens
 * on the icon pack page when the launching intent asks for it. The lifecycle callbacks then drive
 * the pages: onStart sets up the theme adapter and runs a pending refresh, and onResume refreshes
 * the theme and icon pages only when the applied theme changed. onStop hides the theme page, and
 * onDestroy frees page data and unregisters the receiver.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.ThemeDefaults;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;

import java.util.ArrayList;

import unnamed.Callback;
import unnamed.DispatchReceiver;
import unnamed.ErrorListener;
import unnamed.PageChangeCallback;
import unnamed.SwitchGridAdapter;
import unnamed.ThemeColorUtils;
import unnamed.ToastUtils;
import unnamed.ThemePagerAdapter;
import unnamed.ViewHolderHub;
import unnamed.WallpaperStore;

@Deprecated
public class MineTabActivity extends AppCompatActivity implements PageChangeCallback {

    /**
     * Page order here must match the tab indices given to addTab, because the pager adapter shows
     * the pages in list order.
     */
    public final ArrayList pages = new ArrayList();
    public TabView tabView;
    public MineIconPackView iconPackView;
    public MineWallpaperView wallpaperView;
    public View wallpaperContainer;
    public ThemeTab themeTabs;
    public MineWallpaperRecyclerView wallpaperRecycler;
    public ViewPager viewPager;
    /**
     * Index of the page shown, kept the same in the pager and the tab strip.
     */
    public int currentPage;
    public String currentPackage;
    /** Set while the pages reload after an applied theme or wallpaper. */
    public boolean isRefreshing;

    public DispatchReceiver themeReceiver;
    /**
     * When set, the next onStart refreshes the theme and icon pages and then clears it.
     */
    public boolean pendingRefresh;

    public final void selectPage(final int index) {
        // This early return ends the loop: setCurrentItem fires onPageSelected, which calls back
        // here with the same index that is already stored.
        if (currentPage == index) return;
        // Also covers calls made before onCreate has assigned the pager.
        if (viewPager == null) return;
        currentPage = index;
        viewPager.setCurrentItem(currentPage);
        themeTabs.setCurrentTab(currentPage);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to both pages without filtering by request code.
        tabView.onActivityResult(requestCode, resultCode, data);
        wallpaperView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any page being built.
        WallpaperStore.ensureInitialized();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_tab);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        currentPackage = ThemeDefaults.getAppliedTheme(this);
        tabView = (TabView) LayoutInflater.from(this).inflate(R.layout.theme_content_tab, null);
        tabView.setApply(currentPackage);
        tabView.init(savedInstanceState);
        iconPackView = new MineIconPackView(this);
        // setApply has to come before init, because the scan inside init compares each pack with
        // the applied package.
        iconPackView.setApply(currentPackage);
        iconPackView.init(savedInstanceState);
        wallpaperView = new MineWallpaperView(this, null);
        wallpaperView.init(savedInstanceState);
        wallpaperContainer = LayoutInflater.from(this).inflate(R.layout.mine_wallpaper_view, null);
        wallpaperRecycler = wallpaperContainer.findViewById(R.id.live_view);
        wallpaperRecycler.setAddDiy(true);
        wallpaperRecycler.setAddPicMotion(true);
        wallpaperRecycler.setAddVideo(true);
        wallpaperRecycler.setType(0);
        final Window window = getWindow();
        if (window != null) {
            // Removes the window background so only the layout itself is drawn.
            window.setBackgroundDrawable(null);
        }

        themeTabs = (ThemeTab) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        pages.add(tabView);
        pages.add(wallpaperView);
        // Only when this page is added does the third tab below get added, so the tab indices and
        // page positions stay aligned.
        if (wallpaperContainer != null) {
            pages.add(wallpaperContainer);
        }
        pages.add(iconPackView);

        themeTabs.addTab(0,
                getString(R.string.mine_theme_title), new SwitchGridAdapter(14, this));
        themeTabs.addTab(1,
                getString(R.string.mine_wallpaper_title), new ErrorListener(5, this));
        if (wallpaperContainer != null) {
            themeTabs.addTab(2, getString(R.string.ex_favorite_liveeffect), new ViewHolderHub((Object) this));
        }
        themeTabs.addTab(3, getString(R.string.mine_icon_title), new Callback(8, this));

        // A value of 3 opens the icon pack page, found by indexOf, which is 3 with all four pages;
        // any other value, including a missing extra, opens page 0.
        int launcherCurrent = getIntent().getIntExtra("EXTRA_CURRENT_THEME", 0);
        if (launcherCurrent == 3) {
            currentPage = pages.indexOf(iconPackView);
        } else {
            currentPage = 0;
        }

        viewPager.setAdapter(new ThemePagerAdapter(pages));
        viewPager.setCurrentItem(currentPage);

        themeTabs.setCurrentTab(currentPage);
        // currentPosition is set directly as well, so the tab strip starts on the same page as the
        // pager.
        themeTabs.currentPosition = currentPage;
        // The listener is added after the first setCurrentItem, so the initial selection does not
        // go through selectPage.
        viewPager.addOnPageChangeListener(this);
        themeTabs.setViewPager(viewPager);
        themeReceiver = new DispatchReceiver(14, this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("action_download_and_apply_theme");
        filter.addAction("action_mine_data_change");
        filter.addAction("action_favorite_data_change");
        try {
            // A failed registration is only printed, and creation carries on without the receiver.
            ThemeColorUtils.registerReceiver(MineTabActivity.this, themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tabView != null) {
            tabView.clearData();
        }
        if (iconPackView != null) {
            iconPackView.clearData();
        }
        if (wallpaperView != null) {
            wallpaperView.release();
        }
        unregisterReceiver(themeReceiver);
        // Runs last, after the page data is freed and the receiver removed.
        ToastUtils.onActivityDestroyed(this);
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (tabView == null) return;
        // Reading the applied theme again catches a change made while this activity was in the
        // background; pages refresh only if it differs.
        final String pkg = ThemeDefaults.getAppliedTheme(this);
        if (!TextUtils.equals(currentPackage, pkg)) {
            currentPackage = pkg;
            tabView.setApply(currentPackage);
            tabView.refresh();
            if (iconPackView != null) {
                iconPackView.setApply(pkg);
                iconPackView.refresh();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (tabView != null) {
            // Called on every start.
            tabView.setupAdapter();
        }

        if (pendingRefresh) {
            // Assumes both views exist, which holds once onCreate has finished.
            tabView.refresh();
            iconPackView.refresh();
            pendingRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (tabView == null) return;
        tabView.onHide();
    }

}
