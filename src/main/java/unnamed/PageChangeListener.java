package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The sort screen's pages need nothing done as they turn; the pager itself keeps its dots. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;

    public PageChangeListener(int kind) {
        this.kind = kind;
    }
}
