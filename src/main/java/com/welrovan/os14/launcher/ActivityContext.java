package com.welrovan.os14.launcher;

import com.welrovan.os14.slidingmenu.lib.SlidingMenu;

/**
 * A screen that can stand in for the launcher: its device profile and, where it has them, the
 * desktop's sliding menu, drag layer, pages and drag controller (null where it has none).
 */
public interface ActivityContext {
    DeviceProfile getDeviceProfile();

    SlidingMenu getSlidingMenu();

    DragLayer getDragLayer();

    Workspace getWorkspace();

    DragController getDragController();
}
