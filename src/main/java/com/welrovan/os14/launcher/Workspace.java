package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;

/**
 * The desktop: its pages side by side, one CellLayout each, of which one shows at a time.
 * A horizontal swipe turns the page.
 */
public class Workspace extends PagedView {
    final Launcher mLauncher;
    /** One of the launcher's own widgets waiting for its setup screen; placed when that answers. */
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    /** The cell a widget was dropped on. */
    public int[] mTargetCell = new int[2];
    private LauncherReceiver mWidgetReceiver;
    final ArrayList<Long> mScreenOrder = new ArrayList<>();
    static final float OVERVIEW_SCALE = 0.7f;

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The launcher's own widgets' setup screens answer here (LauncherReceiver, workspace type).
        mWidgetReceiver = new LauncherReceiver(this, 4);
        IntentFilter filter = new IntentFilter("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO");
        filter.addAction("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE");
        filter.addAction("action_clock_view_update");
        filter.addAction("action_create_search_widget_view");
        getContext().registerReceiver(mWidgetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(mWidgetReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * Places the waiting widget at the cell of the current page (the first place it fits when
     * cell is null), saves its row and shows it.
     *
     * @return false when the page has no room for it
     */
    static boolean addPendingWidget(Workspace workspace, LauncherAppWidgetInfo info, PendingAddKKWidgetInfo pending,
            int[] cell) {
        CellLayout page = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        if (page == null) {
            return false;
        }
        int[] place = cell != null ? cell : page.findVacantCell(info.spanX, info.spanY);
        if (place == null) {
            return false;
        }
        LauncherModel.addItemToDatabase(workspace.mLauncher, info, -100, page.screenId, place[0], place[1]);
        workspace.mLauncher.bindCustomWidget(info);
        return true;
    }

    /** The view on the desktop or in the dock of the item with this id, or null. */
    public View getViewForId(int id) {
        for (View child : allItemViews()) {
            if (child.getTag() instanceof ItemInfo && ((ItemInfo) child.getTag()).id == id) {
                return child;
            }
        }
        return null;
    }

    /** The views of the desktop pages, then of the dock. */
    ArrayList<View> allItemViews() {
        ArrayList<View> views = new ArrayList<>();
        for (int page = 0; page < getChildCount(); page++) {
            ViewGroup layout = (ViewGroup) getChildAt(page);
            for (int i = 0; i < layout.getChildCount(); i++) {
                views.add(layout.getChildAt(i));
            }
        }
        for (int i = 0; i < mLauncher.mHotseat.getChildCount(); i++) {
            views.add(mLauncher.mHotseat.getChildAt(i));
        }
        return views;
    }

    void removeAllScreens() {
        removeAllViews();
        mScreenOrder.clear();
        resetPages();
    }

    /** Adds an empty page for the screen id at the end. */
    CellLayout insertNewScreen(long screenId) {
        DeviceProfile profile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
        CellLayout page = new CellLayout(getContext(), (int) profile.numColumns, (int) profile.numRows);
        page.screenId = screenId;
        // The margins that the desktop settings chose, in steps of 8dp (0 to 3).
        int side = Utilities.pxFromDp(8 * SettingData.getDesktopHorizontalMargin(getContext()), getContext());
        int top = Utilities.pxFromDp(8 * SettingData.getDesktopVerticalMargin(getContext()), getContext());
        page.setPadding(side, top, side, top);
        mScreenOrder.add(screenId);
        addView(page);
        return page;
    }

    CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    int getPageIndexForScreenId(long screenId) {
        return mScreenOrder.indexOf(screenId);
    }

    /** Adds the item's view to its desktop page, made on demand, or to the dock. */
    void addInScreen(View child, ItemInfo info) {
        CellLayout layout;
        if (info.container == -101) {
            layout = mLauncher.mHotseat;
            // A dock item's place is its screen, the position in the row.
            layout.addViewToCellLayout(child, (int) info.screenId, 0, 1, 1);
            return;
        }
        layout = getScreenWithId(info.screenId);
        if (layout == null) {
            layout = insertNewScreen(info.screenId);
        }
        layout.addViewToCellLayout(child, info.cellX, info.cellY, info.spanX, info.spanY);
    }

    /** The view on the desktop or in the dock whose tag is the item, or null. */
    public View getViewForTag(Object tag) {
        for (View child : allItemViews()) {
            if (child.getTag() == tag) {
                return child;
            }
        }
        return null;
    }

    /** Takes the view off its page or the dock. */
    public void removeWorkspaceItem(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public int getPageCount() {
        return getChildCount();
    }

    /** Set before a redraw that must reach every page; every page draws anyway, so nothing reads it. */
    public boolean mForceDrawAllChildrenNextFrame;

    public long getIdForScreen(CellLayout page) {
        return page.screenId;
    }

    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    /** Adds an empty page for the screen id at the index, and saves the new order of the pages. */
    public CellLayout insertNewWorkspaceScreen(int index, long screenId) {
        CellLayout page = insertNewScreen(screenId);
        removeView(page);
        addView(page, index);
        mScreenOrder.remove(screenId);
        mScreenOrder.add(index, screenId);
        LauncherModel.updateWorkspaceScreenOrder(getContext(), mScreenOrder);
        return page;
    }

    // ---- for D3
    /** Zooms the desktop out to the overview of its pages. */
    public void enterOverviewMode(boolean animated) {
        if (animated) {
            animate().scaleX(OVERVIEW_SCALE).scaleY(OVERVIEW_SCALE).start();
        } else {
            setScaleX(OVERVIEW_SCALE);
            setScaleY(OVERVIEW_SCALE);
        }
    }

    /** Leaves the zoomed-out overview: back to full size, on snapPage unless it is -1. */
    public void exitOverviewMode(int snapPage, boolean animated) {
        if (snapPage >= 0) {
            snapToPage(snapPage);
        }
        if (animated) {
            animate().scaleX(1f).scaleY(1f).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }
    }
}
