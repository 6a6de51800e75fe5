/*
 * Routes many unrelated callback roles through one class: the int kind picked at construction and
 * the object stored in target decide which interface methods an instance can serve. Each method
 * casts target to the type it needs, so calling a method that does not match the stored object
 * throws ClassCastException. Constructors seed target for their role, and methods that switch on
 * kind serve several roles behind one signature. Besides target, the only shared state is owner,
 * which only release touches here, while cancel and clearReference empty an AtomicReference held
 * in target.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public class DispatchHolder
        implements ResultListener, ListCallback, DataListener, ContentTaskFactory, Sortable, SpringSpecProvider,
        WindowInsetsListener, ViewDragListener, ScrollListener, Cancellable, Loadable, Resettable,
        Stoppable {
    // Selects which of the callbacks below this instance serves
    public final int kind;
    /**
     * Role payload that every method casts to its own type, so it must hold the matching object
     * for the kind in use; putValues replaces a null target with a new MultiMapStore.
     */
    public Object target;
    /** As a lock (MultiTaskRunnable's snapshot handshake): its holder, null while it is free. */
    public final AtomicReference<Object> owner = new AtomicReference<>();

    /**
     * The flag is ignored and target stays null, so a role that casts target needs it set
     * afterward, unless it is putValues, which creates its store on first use.
     */
    public DispatchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Seeds target by kind: 3 gets a SparseArray with initial capacity 10, 10 gets an ItemList
     * over 16 empty node slots, and any other value gets the map ExecutorFactory.buildMap builds
     * from the nine ColorPair entries.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                target = new SparseArray(10);
                break;
            case 10:
                target = new ItemList(new ListNode[16]);
                break;
            default:
                target = ExecutorFactory.buildMap(new ColorPair[]{new ColorPair(0, 120),
                        new ColorPair(21, 120), new ColorPair(51, 20), new ColorPair(121, 45),
                        new ColorPair(151, 20), new ColorPair(191, 15), new ColorPair(271, 20),
                        new ColorPair(321, 120), new ColorPair(360, 120)});
                break;
        }
    }

    public DispatchHolder(ContentSource contentSource) {
        this.kind = 21;
        // getClass() throws NullPointerException here on a null source, so the failure shows at
        // construction rather than later inside createTask.
        contentSource.getClass();
        target = contentSource;
    }

    public DispatchHolder(int i, Object obj) {
        this.kind = i;
        target = obj;
    }

    /**
     * The UrlRequest is not kept; only the CallState is stored, and buildResponse later reads its
     * client, request and pending results.
     */
    public DispatchHolder(UrlRequest urlRequest, CallState callState) {
        this.kind = 15;
        target = callState;
    }

    /**
     * Kind 28 holds a single spring spec built from the two floats and a third argument of 0.01,
     * and get hands back this same instance.
     */
    public DispatchHolder(float f, float f2) {
        this.kind = 28;
        target = new FloatSpringSpec(f, f2, 0.01f);
    }

    @Override
    public void onListsUpdated(ArrayList arrayList, ArrayList arrayList2) {
    }

    /**
     * Replaces the feed with at most 20 wallpapers picked at random from the first list; the
     * second list is not read. Nothing changes when the context is an Activity that is finishing
     * or when ListUtils.isNotEmpty rejects the list, so the old items stay on screen.
     */
    @Override
    public void refreshWallpapers(ArrayList arrayList, ArrayList arrayList2) {
        LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) target;
        if (!(liveWallpaperFeedView.getContext() instanceof Activity) || !((Activity) liveWallpaperFeedView.getContext()).isFinishing()) {
            if (ListUtils.isNotEmpty(arrayList)) {
                liveWallpaperFeedView.getWallpaperItems().clear();
                ArrayList<WallpaperItem> wallpaperItems = liveWallpaperFeedView.getWallpaperItems();
                arrayList.getClass();
                // Shuffling a copy leaves the caller's list order intact; with 35 incoming items
                // 20 are kept, with 7 items all 7 are kept.
                List mutableList = CollectionOps.copyOf(arrayList);
                Collections.shuffle(mutableList);
                int min = Math.min(20, arrayList.size());
                wallpaperItems.addAll(((ArrayList) mutableList).subList(0, min));
                // This method only hides the empty view and does not show it again.
                if (liveWallpaperFeedView.getWallpaperItems().size() > 0) {
                    liveWallpaperFeedView.getBinding().emptyView.setVisibility(View.GONE);
                }
                liveWallpaperFeedView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * The name is only null-checked through getClass(); each call takes a new snapshot of the held
     * ContentSource at the time of the call.
     */
    @Override
    public ContentTask createTask(String str) {
        str.getClass();
        return new ContentTaskImpl(((ContentSource) target).snapshot());
    }

    @Override
    public boolean onSwipeCheck(View view) {
        // Kind 22 treats the view as a swipe-dismiss candidate; every other kind steps the host
        // pager back one page from the given pager's current item.
        switch (this.kind) {
            case 22:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
                boolean dismissed = false;
                if (swipeDismissBehavior.canSwipeDismissView(view)) {
                    WeakHashMap weakHashMap = ViewCompatRegistry.viewPropertyMap;
                    boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                    int direction = SwipeDirections.of(swipeDismissBehavior);
                    // Moves the view one full width to the left when direction is 0 in RTL or 1 in
                    // LTR, otherwise to the right; with direction 1 in LTR a 300 px wide view is
                    // offset by -300.
                    if (!(direction == 0 && rtl) && (direction != 1 || rtl)) {
                        ViewCompat.offsetLeftAndRight(view, view.getWidth());
                    } else {
                        ViewCompat.offsetLeftAndRight(view, -view.getWidth());
                    }
                    view.setAlpha(0.0f);
                    dismissed = true;
                }
                // True only when canSwipeDismissView accepted the view; otherwise nothing is moved or faded.
                return dismissed;
            default:
                ViewPager2 viewPager2 = (ViewPager2) view;
                SlidingDelegate slidingDelegate = (SlidingDelegate) target;
                // Aims at the previous page, which is -1 on page 0. The move happens only while the
                // host pager takes user input, yet the method returns true either way.
                int currentItem = viewPager2.getCurrentItem() - 1;
                ViewPager2 hostPager = (ViewPager2) slidingDelegate.viewPager;
                if (hostPager.isUserInputEnabled()) {
                    hostPager.setCurrentItem(currentItem, true);
                }
                return true;
        }
    }

    /**
     * Returns false for an empty list and otherwise true when at least one node's visit returned
     * true. Size and the items array are read once before the loop, so nodes added during a visit
     * are not reached.
     */
    public boolean applyToAll(ItemFilter filter, ItemVisitor visitor, MultiRoleHolder holder, boolean z) {
        ItemList itemList = (ItemList) target;
        int size = itemList.size;
        if (size <= 0) {
            return false;
        } else {
            Object[] items = itemList.items;
            int index = 0;
            boolean handled = false;
            do {
                // Every node is visited, even after one has handled it
                if (((ListNode) items[index]).visit(filter, visitor, holder, z) || handled) {
                    handled = true;
                }
                index++;
            } while (index < size);
            return handled;
        }
    }

    @Override
    public double sumValues(HctColor color) {
        return MathUtils.sumOf(color.components, (List) target);
    }

    /**
     * The code is turned into its constant name only for logging: codes 6, 7 and 8 log as errors
     * with obj cast to the Throwable cause, and other codes log nothing. Every code, including
     * unknown ones such as 9 that map to an empty name, is still forwarded to the receiver's
     * setResultCode.
     */
    @Override
    public void onResultCode(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    /**
     * The index is ignored, so every call returns the one spec stored by the float constructor.
     */
    @Override
    public FloatSpringSpec get(int i) {
        FloatSpringSpec spring = (FloatSpringSpec) target;
        return spring;
    }

    /**
     * Rebuilds the tab model from a flat list: entries are grouped by their group string, titles
     * keep first-seen order, and a ListItem joins the group of the next non-ListItem entry. For
     * [ListItem A, B(g1), C(g2), D(g1)] the titles are [g1, g2], with g1 = [A, B, D] and g2 = [C];
     * a trailing ListItem with nothing after it is dropped.
     */
    @Override
    public void populateTabs(List list) {
        list.size();
        TabModel tabModel = (TabModel) target;
        ArrayList arrayList = tabModel.titles;
        arrayList.clear();
        HashMap hashMap = tabModel.groups;
        hashMap.clear();
        // A ListItem is attached to the group of the entry that follows it
        TabEntry tabEntry = null;
        for (int i = 0; i < list.size(); i++) {
            TabEntry tabEntry2 = (TabEntry) list.get(i);
            if (tabEntry2 instanceof ListItem) {
                tabEntry = tabEntry2;
            } else {
                String str = tabEntry2.group;
                ArrayList group = (ArrayList) hashMap.get(str);
                if (group == null) {
                    group = new ArrayList();
                    arrayList.add(str);
                    hashMap.put(str, group);
                }
                if (tabEntry != null) {
                    group.add(tabEntry);
                    tabEntry = null;
                }
                group.add(tabEntry2);
            }
        }
        hashMap.size();
        Iterator it = list.iterator();
        // Picks the first entry that is active for activeKey; if none is, activeEntry keeps
        // whatever value it had before.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TabEntry tabEntry3 = (TabEntry) it.next();
            if (tabEntry3.isActive(tabModel.activeKey)) {
                tabModel.activeEntry = tabEntry3;
                break;
            }
        }
        tabModel.adapter.notifyDataSetChanged();
        // Tabs are created only while the layout has none, so a later call with other groups
        // refreshes the adapter but keeps the old tab titles.
        if (tabModel.tabLayout.getTabCount() == 0) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                SeparatedTabLayout separatedTabLayout = tabModel.tabLayout;
                TabLayout.Tab tab = separatedTabLayout.newTab();
                tab.setText((CharSequence) arrayList.get(i2));
                separatedTabLayout.addTab(tab, i2);
            }
        }
        // Returns to the first page without animation after every repopulation.
        tabModel.pager.setCurrentItem(0, false);
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        // Opens a new stream on each call, throwing FileNotFoundException when the file cannot be
        // opened; closing the returned channel is up to the caller.
        return new FileInputStream((File) target).getChannel();
    }

    @Override
    public boolean applyIndexInput(String str) {
        PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) target;
        // Integer.parseInt throws NumberFormatException on non-numeric text, in which case neither
        // the index nor the refresh happens; otherwise the method returns true.
        pictureEffectSettingActivity.index = Integer.parseInt(str);
        pictureEffectSettingActivity.refresh();
        return true;
    }

    @Override
    public void onReset() {
    }

    /**
     * Removes every node whose info.count is 0; walking from the end keeps the indices still to
     * visit valid if removeAt shifts later items down.
     */
    public void removeIdle(MultiRoleHolder holder) {
        ItemList itemList = (ItemList) target;
        int size = itemList.size - 1;
        while (-1 < size) {
            if (((ListNode) itemList.items[size]).info.count == 0) {
                itemList.removeAt(size);
            }
            size--;
        }
    }

    /**
     * Blocks on the pending response info and then the body, wrapping each ExecutionException in
     * IOException, and builds the final response from both. Redirect hops recorded in
     * callResult.headers become a chain of prior responses, each paired with its hop's URL; two
     * redirects mean three URLs, where responses for urlChain[0] and [1] are linked and the final
     * request gets urlChain[2].
     */
    public HttpCallResponse buildResponse() throws IOException {
        CallState callState = (CallState) target;
        ResponseFactory responseFactory = ((ClientHolder) callState.client).factory;
        HttpRequest request = (HttpRequest) callState.request;
        CallResult callResult = (CallResult) callState.result;
        PendingValue pendingValue = callResult.info;
        Defaults defaults = ResponseFactory.defaults;
        Object obj = null;
        Object infoResult;
        try {
            infoResult = OffsetUtil.await(pendingValue);
        } catch (ExecutionException e) {
            throw new IOException(e);
        }
        UrlResponseInfo urlResponseInfo = (UrlResponseInfo) infoResult;
        PendingValue pendingValue2 = callResult.body;
        try {
            obj = OffsetUtil.await(pendingValue2);
        } catch (ExecutionException e2) {
            throw new IOException(e2);
        }
        ResponseBuilder responseBuilder = ResponseFactory.create(request, urlResponseInfo, (ResponseBody) obj);
        List unmodifiableList = DesugarCollections.unmodifiableList(callResult.headers);
        List<String> urlChain = urlResponseInfo.getUrlChain();
        // With no recorded redirects the response built from the request as sent is returned as
        // is.
        if (!unmodifiableList.isEmpty()) {
            DebugCheck.check("The number of redirects should be consistent across URLs and headers!",
                    urlChain.size() == unmodifiableList.size() + 1);
            // Rebuild the redirect chain as linked prior responses
            HttpCallResponse response = null;
            for (int i = 0; i < unmodifiableList.size(); i++) {
                RequestBuilder rb = request.newBuilder();
                rb.url(urlChain.get(i));
                ResponseBuilder responseBuilder2 = ResponseFactory.create(rb.build(), (UrlResponseInfo) unmodifiableList.get(i), null);
                // The first hop has no prior response. The chain stops with null as soon as a
                // prior response has body set.
                if (response == null || response.body == null) {
                    responseBuilder2.priorResponse = response;
                    response = responseBuilder2.build();
                } else {
                    DebugLog.warn("priorResponse.body != null");
                    return null;
                }
            }
            RequestBuilder newBuilder2 = request.newBuilder();
            newBuilder2.url((String) ImageCollector.last(urlChain));
            responseBuilder.request = newBuilder2.build();
            // Links the last redirect response as the final response's prior one, under the same
            // body check as the hops.
            if (response == null || response.body == null) {
                responseBuilder.priorResponse = response;
            } else {
                DebugLog.warn("priorResponse.body != null");
                return null;
            }
        }
        return responseBuilder.build();
    }

    public void onRefresh() {
    }

    /**
     * Shows the label with selected and total counts, built as label, " (", selected, "/", total,
     * ")", so 3 of 10 selected under label Apps reads "Apps (3/10)". Nothing changes when the
     * static list is null or the label is empty.
     */
    public void updateSelectedCount() {
        SelectAppsActivity selectAppsActivity = (SelectAppsActivity) target;
        if (SelectAppsActivity.selectedApps != null && !TextUtils.isEmpty(selectAppsActivity.label)) {
            int i = 0;
            for (int i2 = 0; i2 < SelectAppsActivity.selectedApps.size(); i2++) {
                if (((IconItem) SelectAppsActivity.selectedApps.get(i2)).selected) {
                    i++;
                }
            }
            TextView textView = selectAppsActivity.countView;
            StringBuilder builder = new StringBuilder();
            PrefKeyBuilder.append(builder, selectAppsActivity.label, " (", i, "/");
            builder.append(SelectAppsActivity.selectedApps.size());
            builder.append(")");
            textView.setText(builder.toString());
        }
    }

    /**
     * Rewraps the incoming insets for the layout, dispatches them to it, schedules a redraw on the
     * next animation frame and returns the insets the layout's dispatch produced, rewrapped.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insetsCompat) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
        // The layout keeps its insets rect and foreground to itself: its own insets listener
        // sets the rect, tells onInsetsChanged, skips drawing when there are no insets or no
        // foreground, and consumes the system window insets.
        WindowInsetsCompat applied = ViewCompat.dispatchApplyWindowInsets(scrimInsetsFrameLayout,
                WindowInsetsCompat.toWindowInsetsCompat(insetsCompat.toWindowInsets(), scrimInsetsFrameLayout));
        WeakHashMap weakHashMap = ViewCompatRegistry.viewPropertyMap;
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return WindowInsetsWrapper.wrap(scrimInsetsFrameLayout, applied.toWindowInsets());
    }

    /**
     * Kind 5 moves the live wallpaper screen to its second page and tab; every other kind selects
     * the page holding the icon pack view, and indexOf gives -1 to selectPage if that view is not
     * in pages.
     */
    @Override
    public void onComplete() {
        switch (this.kind) {
            case 5:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) target;
                liveWallpaperActivity.binding.viewPager.setCurrentItem(1);
                liveWallpaperActivity.binding.tabLayout.setCurrentTab(1);
                break;
            default:
                MineTabActivity mineTabActivity = (MineTabActivity) target;
                mineTabActivity.selectPage(mineTabActivity.pages.indexOf(mineTabActivity.iconPackView));
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only logs the failure; no state is changed and nothing is retried.
        Log.e("IconPackSectionCtrl", "Error loading options", th);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition2 = targetViewHolder.getBindingAdapterPosition();
        SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) target;
        // The backing items are swapped before the adapter is told, so the adapter sees data that
        // already matches the move; returning true accepts it.
        Collections.swap(sidebarEditActivity.items, bindingAdapterPosition, bindingAdapterPosition2);
        sidebarEditActivity.adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        return true;
    }

    /**
     * Forwards the swipe to the recycler view's swipe menu listener, which must itself be a
     * DispatchHolder; without a listener the event is dropped.
     */
    public void propagateSwipe(SwipeMenuLayout swipeMenuLayout, int i, int i2, int i3) {
        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) target;
        if (swipeMenuRecyclerView.getSwipeMenuListener() != null) {
            ((DispatchHolder) swipeMenuRecyclerView.getSwipeMenuListener()).propagateSwipe(swipeMenuLayout, i, i2, i3);
        }
    }

    /**
     * Adds each value to the set stored under the key, creating the MultiMapStore and the set on
     * first use. A null key throws NullPointerException listing the values, so key null with
     * values a and b gives "null key in entry: null=[a, b]". With no values nothing is created,
     * not even an empty set.
     */
    public void putValues(Object obj, Object... objArr) {
        Iterable asList = Arrays.asList(objArr);
        if (obj == null) {
            StringBuilder sb = new StringBuilder("null key in entry: null=");
            Iterator it = asList.iterator();
            StringBuilder sb2 = new StringBuilder("[");
            boolean first = true;
            while (it.hasNext()) {
                if (!first) {
                    sb2.append(", ");
                }
                sb2.append(it.next());
                first = false;
            }
            sb2.append(']');
            sb.append(sb2.toString());
            throw new NullPointerException(sb.toString());
        } else {
            Iterator it2 = asList.iterator();
            if (it2.hasNext()) {
                MultiMapStore multiMapStore = (MultiMapStore) target;
                if (multiMapStore == null) {
                    multiMapStore = MultiMapStore.create();
                    target = multiMapStore;
                }
                ValueSet valueSet = (ValueSet) multiMapStore.get(obj);
                if (valueSet == null) {
                    // Arrays.asList yields a List, not a Set, so this takes the initial capacity
                    // of 4.
                    int max = asList instanceof Set ? Math.max(4, ((Set) asList).size()) : 4;
                    int i = Defaults.DEFAULT_CAPACITY;
                    BitmapBlurHelper.checkNonnegative(max, "expectedSize");
                    ValueSetBuilder builder = new ValueSetBuilder(max);
                    builder.table = new Object[Defaults.tableSize(max)];
                    valueSet = builder;
                    MultiMapStore multiMapStore2 = (MultiMapStore) target;
                    if (multiMapStore2 == null) {
                        multiMapStore2 = MultiMapStore.create();
                        target = multiMapStore2;
                    }
                    multiMapStore2.put(obj, valueSet);
                }
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Each value is checked together with its key before it is added, so values
                    // added before a failing one stay in the set.
                    BitmapBlurHelper.checkEntryNotNull(obj, next);
                    valueSet.add(next);
                }
            }
        }
    }

    /**
     * Releases and removes nodes whose item is not ready and refreshes the rest; i advances only
     * past kept nodes, so after removeAt the same index is read again, and size is re-read on
     * every pass.
     */
    public void updateAll() {
        ItemList itemList = (ItemList) target;
        int i = 0;
        while (i < itemList.size) {
            ListNode node = (ListNode) itemList.items[i];
            if (!node.item.isReady) {
                node.release();
                itemList.removeAt(i);
            } else {
                i++;
                node.refresh();
            }
        }
    }

    /**
     * target must be an AtomicReference for this role; cancel relies on this to let the pending
     * work go.
     */
    public void clearReference() {
        ((AtomicReference) target).set(null);
    }

    /** As a lock: lets it go, so the next caller can take it. */
    public void release() {
        owner.set(null);
    }

    /** As a Cancellable: drops the held reference, so the pending work is let go. */
    @Override
    public void cancel() {
        clearReference();
    }

    /**
     * Tries to resolve the cursor at the position, passing false for two of resolve's flags; a
     * successful result sets Cursor mode and any other result sets Selection.
     */
    public void setCursorSelection(CursorPosition position, long j, boolean z, Direction direction) {
        CursorController controller = (CursorController) target;
        controller.setMode(ResultUtils.isSuccess(CursorController.resolve(controller, position, j, z, false, direction, false)) ?
                SelectionType.Cursor : SelectionType.Selection);
    }
}
