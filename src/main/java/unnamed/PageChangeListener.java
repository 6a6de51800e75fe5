package unnamed;

import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager;

/** The sort screen's pages need nothing done as they turn; the pager itself keeps its dots. */
public final class PageChangeListener implements DraggableGridViewPager.OnPageChangeListener {
    public final int kind;

    public PageChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
