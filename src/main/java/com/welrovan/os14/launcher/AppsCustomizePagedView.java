package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.data.DrawerResortManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * The all-apps drawer: its folders and every other app's icon, in pages of ALLAPPS_PAGE_COUNTY
 * rows, in the order the user sorted them or by name. It shows over the desktop when the launcher
 * opens it.
 */
public class AppsCustomizePagedView extends FrameLayout {
    /** Rows of apps on a drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;
    static final int COLUMNS = 4;

    private final Launcher mLauncher;
    private final IconCache mIconCache;
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    private final Pages mPages;
    private int mCurrentPage;

    /** The icons, a page of COLUMNS x ALLAPPS_PAGE_COUNTY after another. */
    private final class Pages extends ViewGroup {
        Pages(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / COLUMNS, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height / ALLAPPS_PAGE_COUNTY, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l, cellWidth = width / COLUMNS, cellHeight = (b - t) / ALLAPPS_PAGE_COUNTY;
            int perPage = COLUMNS * ALLAPPS_PAGE_COUNTY;
            for (int i = 0; i < getChildCount(); i++) {
                int page = i / perPage, index = i % perPage;
                int left = page * width + (index % COLUMNS) * cellWidth, top = (index / COLUMNS) * cellHeight;
                getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
            }
            scrollTo(mCurrentPage * width, 0);
        }
    }

    public AppsCustomizePagedView(Launcher launcher, IconCache iconCache) {
        super(launcher);
        mLauncher = launcher;
        mIconCache = iconCache;
        setBackgroundColor(0xE6000000);
        setClickable(true);
        mPages = new Pages(launcher);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows these apps, leaving out those the drawer's folders or the hidden list hold: those the
     * user sorted in their saved order, then the others by name.
     */
    public void setApps(ArrayList<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        Launcher.folderAppIfNeeds(mApps);
        Launcher.hideAndPfolderAppIfNeeds(getContext(), mApps);
        HashMap<String, Integer> order = new HashMap<>();
        for (Object saved : DrawerResortManager.getInstance(getContext()).getSortApps()) {
            DrawerResortManager.SortApps app = (DrawerResortManager.SortApps) saved;
            order.put(app.sComponentName, app.sIndex);
        }
        Collections.sort(mApps, Comparator.<AppInfo, Integer>comparing(app -> order.getOrDefault(app.componentName.flattenToString(),
                Integer.MAX_VALUE)).thenComparing(LauncherModel.getAppNameComparator()));
        bindIcons();
    }

    /** The drawer's folders first, each with its apps, then the other apps. */
    private void bindIcons() {
        for (int i = 0; i < mPages.getChildCount(); i++) {  // the folders' old icons stop following them
            if (mPages.getChildAt(i) instanceof FolderIcon) {
                ((FolderIcon) mPages.getChildAt(i)).mInfo.listeners.remove(mPages.getChildAt(i));
            }
        }
        mPages.removeAllViews();
        for (FolderInfo folder : new ArrayList<>(LauncherModel.sAppsFolders.values())) {
            FolderIcon icon = new FolderIcon(getContext(), folder, mIconCache);
            icon.setOnClickListener(mLauncher);
            mPages.addView(icon);
        }
        for (AppInfo app : mApps) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromShortcutInfo(new ShortcutInfo(app), mIconCache);
            icon.setOnClickListener(mLauncher);
            mPages.addView(icon);
        }
    }

    int getPageCount() {
        int perPage = COLUMNS * ALLAPPS_PAGE_COUNTY;
        return Math.max(1, (mPages.getChildCount() + perPage - 1) / perPage);
    }

    public void snapToPage(int page, int duration, boolean immediate) {
        mCurrentPage = Math.max(0, Math.min(page, getPageCount() - 1));
        mPages.scrollTo(mCurrentPage * getWidth(), 0);
    }

    /** The app takes the icon and name the user gave it. */
    public void resetComponentNameAppInfo(ComponentName component, Bitmap icon, String title) {
        for (AppInfo app : mApps) {
            if (app.componentName.equals(component)) {
                app.setIcon(icon);
                app.title = title;
            }
        }
        bindIcons();
    }

    /** Apps moved into (added) or out of (removed) a drawer folder: the list is redrawn. */
    public void refreshAfterChangeFolderItem(ArrayList<ComponentName> added, ArrayList<ComponentName> removed) {
        setApps(new ArrayList<>(mLauncher.getModel().mBgAllAppsList.data));
    }

    /** The user sorted the apps: the list is redrawn from the start. */
    public void refreshAppsViewAfterChangeSort() {
        setApps(new ArrayList<>(mLauncher.getModel().mBgAllAppsList.data));
        snapToPage(0, 0, true);
    }
}
