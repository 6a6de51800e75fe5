package unnamed;

import com.welrovan.os14.slidingmenu.lib.SlidingMenu;

/** The update that a SlidingMenu schedules: lays the menu out and redraws it. */
public final class MenuUpdateRunnable implements Runnable {
    private final SlidingMenu menu;

    public MenuUpdateRunnable(SlidingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.requestLayout();
        menu.invalidate();
    }
}
