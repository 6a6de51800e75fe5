/*
 * Finds the items whose container is -100, sorts them and places each one first-fit into per-page
 * occupancy grids that start empty, overwriting its screenId, cellX and cellY in place. The screen
 * list is copied under LauncherModel.sBgLock, so the packing works on that copy without holding
 * the lock. When the packing needs more pages than there are screens, the new ids come from the
 * provider and are also kept in mNewScreenIds, which is never cleared, so ids from every call pile
 * up.
 */
package com.welrovan.os14.launcher;

import com.android.customization.picker.data.config.LayoutGravity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Packs the desktop items into the grid in reading order, widgets first, page after page:
 * from the top row down (TOP_BOTTOM) or from the bottom row up (BOTTOM_TOP). Pages beyond the
 * existing ones get new screen ids.
 */
public class LayoutReorder {
    private final LayoutGravity mGravity;
    private final int mCols;
    private final int mRows;
    private final ArrayList<Long> mNewScreenIds = new ArrayList<>();

    public LayoutReorder(LayoutGravity gravity, int cols, int rows) {
        mGravity = gravity;
        mCols = cols;
        mRows = rows;
    }

    public void reorder(ArrayList<ItemInfo> items) {
        ArrayList<Long> screens;
        synchronized (LauncherModel.sBgLock) {
            screens = new ArrayList<>(LauncherModel.sBgDataModel.workspaceScreens);
        }
        ArrayList<ItemInfo> desktop = new ArrayList<>();
        for (ItemInfo item : items) {
            if (item.container == -100) {
                desktop.add(item);
            }
        }
        // Widgets first, then the rest, each in the order they stood.
        Collections.sort(desktop, (a, b) -> {
            boolean aWidget = a instanceof LauncherAppWidgetInfo, bWidget = b instanceof LauncherAppWidgetInfo;
            if (aWidget != bWidget) {
                return aWidget ? -1 : 1;
            }
            // indexOf gives -1 for a screen id missing from the list, so such items sort ahead of
            // those on known screens.
            int byScreen = Integer.compare(screens.indexOf(a.screenId), screens.indexOf(b.screenId));
            if (byScreen != 0) {
                return byScreen;
            }
            return a.cellY != b.cellY ? Integer.compare(a.cellY, b.cellY) : Integer.compare(a.cellX, b.cellX);
        });
        ArrayList<boolean[][]> pages = new ArrayList<>();
        for (ItemInfo item : desktop) {
            // Every item starts its search at page 0, so a small item can fill a gap an earlier
            // page still has. On a 4x4 grid, a 4x3 widget takes rows 0 to 2 of page 0; a following
            // 4x2 widget fits nowhere there and goes to row 0 of a new page 1.
            int page = 0;
            int[] cell;
            while (true) {
                if (page == pages.size()) {
                    pages.add(new boolean[mRows][mCols]);
                }
                // Spans are clamped to the grid so an oversized item still fits an empty page;
                // without this the loop would add pages forever.
                cell = claim(pages.get(page), Math.min(item.spanX, mCols), Math.min(item.spanY, mRows));
                if (cell != null) {
                    break;
                }
                page++;
            }
            while (page >= screens.size()) {
                long screenId = LauncherAppState.getLauncherProvider().generateNewScreenId();
                screens.add(screenId);
                mNewScreenIds.add(screenId);
            }
            item.screenId = screens.get(page);
            item.cellX = cell[0];
            // Grid rows are filled from 0 downward; for BOTTOM_TOP they are mirrored. With 6 rows,
            // an item claimed at row 0 with spanY 1 gets cellY 5, and one with spanY 2 gets cellY
            // 4, covering rows 4 and 5.
            item.cellY = mGravity == LayoutGravity.BOTTOM_TOP ? mRows - cell[1] - item.spanY : cell[1];
        }
    }

    /** The first free place for the span, row by row, claimed; null when the page has none. */
    private int[] claim(boolean[][] grid, int spanX, int spanY) {
        // Rows outer and columns inner, so the first fit found is the highest one, leftmost within
        // its row; the bounds keep the whole span inside the grid.
        for (int y = 0; y + spanY <= mRows; y++) {
            for (int x = 0; x + spanX <= mCols; x++) {
                if (isFree(grid, x, y, spanX, spanY)) {
                    for (int j = y; j < y + spanY; j++) {
                        for (int i = x; i < x + spanX; i++) {
                            grid[j][i] = true;
                        }
                    }
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    private static boolean isFree(boolean[][] grid, int x, int y, int spanX, int spanY) {
        for (int j = y; j < y + spanY; j++) {
            for (int i = x; i < x + spanX; i++) {
                if (grid[j][i]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public List<Long> getNewScreenIds() {
        return mNewScreenIds;
    }
}
