package unnamed;

import android.graphics.Typeface;

/**
 * Holds a loaded font and its metadata, or, for the other owners, the pager, the connectivity
 * service and the listeners they work with.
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
}
