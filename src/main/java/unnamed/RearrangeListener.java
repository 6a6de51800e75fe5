package unnamed;

import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;

import java.util.List;

/**
 * By kind: 21 moves an app of the drag test screen to where it was dropped; 8 hands the
 * subscriptions a purchase query found to the billing listener.
 */
public final class RearrangeListener implements DraggableGridViewPager.OnRearrangeListener {
    public final int kind;
    public final Object owner;

    public RearrangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRearrange(int oldIndex, int newIndex) {
        DraggableGridViewPagerTestActivity activity = (DraggableGridViewPagerTestActivity) owner;
        if (oldIndex < 0 || newIndex < 0 || oldIndex >= activity.allApps.size() || newIndex >= activity.allApps.size()) {
            return;
        }
        activity.allApps.add(newIndex, activity.allApps.remove(oldIndex));
        activity.pagerAdapter.notifyDataSetChanged();
    }

    public void onResult(PurchaseToken result, List purchases) {
        ((BillingListener) ((DispatchRunnable3) owner).target).onPurchasesQueried(result, purchases, true);
    }
}
