/*
 * Page-change listener whose kind picks the reaction: kind 0 marks only the tab at the selected
 * index as selected, and any other kind refreshes the activity's adapter when one is set.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;

public final class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    /**
     * Kind 0 needs a Constraints object here, and any other kind needs a
     * NotificationToolbarMoreActivity.
     */
    public final Object clicks;

    public PageSelectedListener(int i, Object obj) {
        super();
        this.kind = i;
        this.clicks = obj;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                ViewGroup container = (ViewGroup) ((Constraints) this.clicks).tabContainer;
                // Every child is updated, so the previously selected tab is cleared in the same
                // pass.
                for (int i2 = 0; i2 < container.getChildCount(); i2++) {
                    container.getChildAt(i2).setSelected(i2 == i);
                }
                break;
            default:
                BaseAdapter adapter = ((NotificationToolbarMoreActivity) this.clicks).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
        }

    }
}
