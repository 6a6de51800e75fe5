package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The views of a tabbed page: its pager. */
public final class PagerBinding {
    public final ViewPager pager;

    public PagerBinding(ViewPager pager) {
        this.pager = pager;
    }
}
