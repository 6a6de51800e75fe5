package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * The grid that suits the screen: how many rows and columns of icons the desktop has, how many
 * the dock holds, and the icon size.
 */
public class DeviceProfile {
    public float numRows;
    public float numColumns;
    public final float numHotseatIcons;
    public final int heightDp;
    public final int iconSizePx;

    DeviceProfile(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        heightDp = configuration.screenHeightDp;
        isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        loadDesktopGrid(context);
        numHotseatIcons = 4;
        iconSizePx = Math.round(56 * context.getResources().getDisplayMetrics().density);
        Utilities.sIconTextureWidth = Utilities.sIconTextureHeight = iconSizePx;
        edgeMarginPx = Utilities.pxFromDp(8, context);
        cellHeightPx = iconSizePx + Utilities.pxFromDp(40, context);
        folderNumRows = SettingData.getMaxFolderGridRow(context);
        folderNumColumns = SettingData.getMaxFolderGridColumn(context);
    }

    /** An iOS-style 4 x 6 grid, with one row less on short screens, unless the settings chose one. */
    void loadDesktopGrid(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        numColumns = prefs.contains("pref_desktop_grid_column") ? SettingData.getDesktopGridColumn(context) : 4;
        numRows = prefs.contains("pref_desktop_grid_row") ? SettingData.getDesktopGridRow(context) : heightDp < 640 ? 5 : 6;
    }

    /** The margin at the screen's edges, and the height of an icon's cell with its label. */
    public final int edgeMarginPx;
    public final int cellHeightPx;

    // ---- for LS
    /** The largest grid a folder shows, as the settings set it. */
    public int folderNumRows;
    public int folderNumColumns;
    public boolean isLandscape;

    // ---- for D3
    /** The width, in pixels, that the grid can use: the display's width. */
    public final int availableWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
}
