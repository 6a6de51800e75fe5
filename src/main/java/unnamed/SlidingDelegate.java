package unnamed;

import android.graphics.Typeface;

/**
 * Holds a loaded font and its metadata, or, for the other owners, the pager, the connectivity
 * service and the listeners they work with, or, for SlidingActivity, its sliding menu with the
 * content and the menu (behind) views.
 */
public final class SlidingDelegate {
    public final Typeface typeface;
    public final Object metadata;
    public Object viewPager;
    public Object connectivityManager;
    public Object listeners;

    public SlidingDelegate(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public SlidingDelegate(Object viewPager, Object connectivityManager, Object listeners) {
        this.typeface = null;
        this.metadata = null;
        this.viewPager = viewPager;
        this.connectivityManager = connectivityManager;
        this.listeners = listeners;
    }

    // ---- for I12
    /** The SlidingMenu (menu_frame_two) that holds the activity's views. */
    public Object slidingMenu;
    public android.view.View contentView;
    public android.view.View behindView;

    public SlidingDelegate(android.app.Activity activity) {
        this(null, null);
    }

    /**
     * Once the activity is made: its content stands in the sliding menu over the menu (the behind
     * view), and the sliding menu takes the content's place.
     */
    public void onPostCreate(android.os.Bundle savedInstanceState) {
        android.view.ViewGroup menu = (android.view.ViewGroup) slidingMenu;
        if (contentView == null) {
            return;
        }
        android.view.ViewGroup parent = (android.view.ViewGroup) contentView.getParent();
        parent.removeView(contentView);
        menu.addView(contentView);
        parent.addView(menu);
    }

    /** The menu keeps no state of its own: it only stands behind the content. */
    public void onSaveInstanceState(android.os.Bundle outState) {
    }
}
