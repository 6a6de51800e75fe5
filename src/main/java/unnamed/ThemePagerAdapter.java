/*
 * Serves a fixed list of views to a ViewPager, one page per view in list order; each view is its
 * own page key, so isViewFromObject compares identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** Pages a fixed list of views, one page each, in list order. */
public final class ThemePagerAdapter extends PagerAdapter {
    public final ArrayList pages;

    public ThemePagerAdapter(ArrayList pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) pages.get(position);
        // A view that still has a parent is not added again, since adding a view that already has
        // a parent throws.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
