package com.welrovan.os14.launcher;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The grid that suits the screen: how many rows and columns of icons the desktop has, how many
 * the dock holds, and the icon size.
 */
public class DeviceProfile {
    public final float numRows;
    public final float numColumns;
    public final float numHotseatIcons;
    public final int heightDp;
    public final int iconSizePx;

    DeviceProfile(Configuration configuration, float density) {
        heightDp = configuration.screenHeightDp;
        // An iOS-style 4 x 6 grid, with one row less on short screens.
        numColumns = 4;
        numRows = heightDp < 640 ? 5 : 6;
        numHotseatIcons = 4;
        iconSizePx = Math.round(56 * density);
    }

    // ---- for LS
    /** The largest grid a folder shows, as the settings set it. */
    public int folderNumRows = 3;
    public int folderNumColumns = 3;
    public boolean isLandscape;
    // ---- for D3
    /** The width, in pixels, that the grid can use: the display's width. */
    public final int availableWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
}
