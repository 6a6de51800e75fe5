package com.welrovan.os14.launcher.spatial;

/**
 * Attachment positions relative to an element's box; SpatialBox lists all three.
 */
public enum AnchorPoint {
    BOX_TOP,    // 图标上方
    BOX_BOTTOM, // 图标下方
    CENTER      // 图标中心
}
