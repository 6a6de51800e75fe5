package com.welrovan.os14.launcher;

/**
 * One of the launcher's own widgets waiting to be placed while its setup screen runs (the frame,
 * free-style, clock and search widgets); info is the widget item that goes on the desktop.
 */
public class PendingAddKKWidgetInfo {
    public final LauncherAppWidgetInfo info;

    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo info) {
        this.info = info;
    }
}
