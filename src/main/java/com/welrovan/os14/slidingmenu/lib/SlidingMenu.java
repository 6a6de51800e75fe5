package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.MenuStateListener;
import unnamed.MenuUpdateRunnable;

/**
 * A view with a menu behind its content that slides open to the left (page 0) or to a secondary
 * menu on the right (page 2); page 1 shows the content.
 */
public class SlidingMenu extends RelativeLayout {
    /** Read by the menu's callbacks before they run. */
    public static int p;

    /** Told when the menu (page 0) opens. */
    public MenuStateListener c;
    /** Told when the secondary menu (page 2) opens. */
    public MenuStateListener d;
    /** The pending update, run 200 ms after the last request. */
    public final MenuUpdateRunnable e = new MenuUpdateRunnable(this);
    /** Posts e; made on first use, on the thread of that use. */
    public Handler f;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu, behind the content. */
    public void setMenu(android.view.View menu) {
        addView(menu, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
