package com.welrovan.os14.launcher.widget;

import android.content.Context;

import com.android.customization.picker.data.config.WidgetConfig;
import com.welrovan.os14.launcher.ItemInfo;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fits the home screen's widgets to the ones a reset layout asks for: the desktop widgets, in
 * order, take the requested types and sizes; widgets beyond the request are dropped.
 */
public class WidgetReplacer {
    private final List<WidgetConfig> mWidgets;
    private final int mCols;
    private final int mRows;
    private final ArrayList<Long> mRemovedWidgetIds = new ArrayList<>();
    private final HashMap<Integer, String> mTypeUpdates = new HashMap<>();

    public WidgetReplacer(List<WidgetConfig> widgets, Context context, int cols, int rows) {
        mWidgets = widgets == null ? new ArrayList<WidgetConfig>() : widgets;
        mCols = cols;
        mRows = rows;
    }

    /** The items to keep, widgets changed in place. */
    public ArrayList<ItemInfo> replace(ArrayList<ItemInfo> items) {
        ArrayList<ItemInfo> kept = new ArrayList<>();
        int next = 0;
        for (ItemInfo item : items) {
            if (!(item instanceof LauncherAppWidgetInfo) || item.container != -100) {
                kept.add(item);
            } else if (next < mWidgets.size()) {
                WidgetConfig config = mWidgets.get(next++);
                item.spanX = Math.max(1, Math.min(config.spanX, mCols));
                item.spanY = Math.max(1, Math.min(config.spanY, mRows));
                mTypeUpdates.put((int) item.id, config.type.name());
                kept.add(item);
            } else {
                mRemovedWidgetIds.add(item.id);
            }
        }
        return kept;
    }

    public List<Long> getRemovedWidgetIds() {
        return mRemovedWidgetIds;
    }

    /** The new type of each kept widget, by its row id. */
    public Map<Integer, String> getTypeUpdates() {
        return mTypeUpdates;
    }
}
