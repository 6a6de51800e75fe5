package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page listener whose scroll callback leaves out the position: a host that only cares
 * about the offsets implements onPageScrolled(offset, pixels).
 */
public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, positionOffsetPixels);
    }
}
