package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The views of a tabbed page: its pager (k). */
public final class n93 {
    public final ViewPager k;

    public n93(ViewPager pager) {
        this.k = pager;
    }
}
