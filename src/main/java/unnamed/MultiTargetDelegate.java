/*
 * One class serves many callback interfaces. Each instance is built for one job, and kind picks
 * the branch where a method has several. Most methods cast target to the type they need, so
 * calling one that doesn't match the stored target throws ClassCastException. Many only forward to
 * that target, such as spring math to a CompositeDelegate or download results to a model's state.
 * The static log helpers walk Analytics.delegates, read each one's ThreadLocal tag for the current
 * thread and print through android.util.Log. setThreadLocalValue sets those tags, so it must run
 * before the log call it should label.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.os14.slidingmenu.lib.SlidingMenu;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * Shared callback implementation: {@code kind} selects the behavior and {@code target} holds the
 * object the calls are forwarded to.
 */
public final class MultiTargetDelegate implements FileChannelSource, SplitStrategy, VectorAnimationSpec,
        PageSelectionListener, StringCallback, UpdateScheduler, ConnectionListener, DownloadListener, MenuCallback,
        AccessibilityCommand, WebViewStartUpCallbackBoundaryInterface, BackListener, ApplyCallback {
    /**
     * Picks the branch in onMenuItemSelected and onMenuModeChange. Constructors without a kind
     * argument set 1 for insets controllers and 10 for spring specs.
     */
    public final int kind;
    /**
     * Not final. It is the object the callbacks cast and forward to, and it stays null for kind 13
     * from the int constructor.
     */
    public Object target;

    public MultiTargetDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetDelegate(View view) {
        this.kind = 1;
        // Android 11 (API 30, R) and later get a ModernInsetsController with its view set; older
        // releases get the legacy controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ModernInsetsController controller = new ModernInsetsController(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }

    public MultiTargetDelegate(int i) {
        this.kind = i;
        // Kind 13 leaves target null. Every other kind gets a fresh ThreadLocal, which the log
        // helpers read as a tag.
        switch (i) {
            case 13:
                return;
            default:
                this.target = new ThreadLocal<>();
                return;
        }
    }

    public static void broadcastS(Object... objArr) {
        // broadcastS and its six siblings are identical. Each copies the arguments for every
        // delegate and logs them at DEBUG under that delegate's tag, so (1.5f, 2) prints "[1.5,
        // 2]". A null array entry fails at getClass() with NullPointerException.
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastT(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastU(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastV(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastY(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastZ(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    public static void broadcastQ(Object... objArr) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            delegate.getClass();
            logWithTag(delegate, android.util.Log.DEBUG, copy);
        }
    }

    @Override
    public void onDownloadFailed(WidgetApplyInfo info, Exception exc) {
        // A null exception message falls back to "download failed".
        String message;
        ((WidgetDownloadModel) this.target).state.update(new ErrorState((message = exc.getMessage()) == null ? "download failed" : message));
    }

    @Override
    public void onDownloadSuccess(WidgetApplyInfo info) {
        ((WidgetDownloadModel) this.target).state.update(SuccessState.INSTANCE);
    }

    /**
     * Posts a DispatchRunnable wrapping this delegate to the activity's UI thread, whatever the
     * value.
     */
    @Override
    public void back(String value) {
        ((ThemeApplyActivity) this.target).runOnUiThread(new DispatchRunnable(24, this));
    }

    /**
     * Checks only that target is a non-null CompositeDelegate, then reports a finite spec.
     */
    @Override
    public boolean isInfinite() {
        ((CompositeDelegate) this.target).getClass();
        return false;
    }

    @Override
    public boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        CompositeDelegate delegate = (CompositeDelegate) this.target;
        // Aims at the page after the current one. The pager moves only while it takes user
        // input, yet true is returned either way.
        int next = pager.getCurrentItem() + 1;
        // The next index comes from the view passed in, but the move is made on the delegate's
        // host pager.
        ViewPager2 host = (ViewPager2) delegate.host;
        if (host.isUserInputEnabled()) {
            host.setCurrentItem(next, true);
        }
        return true;
    }

    @Override
    public void scheduleUpdate() {
        // Debounces updates: the runnable is removed and posted again 200 ms out, so calls closer
        // together than that run it once, 200 ms after the last call.
        SlidingMenu menu = (SlidingMenu) this.target;
        MenuUpdateRunnable runnable = menu.e;
        // The Handler is made on first use with the calling thread's Looper, so the first call
        // must come from a thread that has one.
        if (menu.f == null) {
            menu.f = new Handler();
        }
        int p = SlidingMenu.p;
        menu.f.removeCallbacks(runnable);
        menu.f.postDelayed(runnable, 200L);
    }

    @Override
    public ValueVector valueAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity) {
        return ((CompositeDelegate) this.target).valueAt(time, start, end, startVelocity);
    }

    @Override
    public void onApplied() {
        ((WallpaperSetActivity) this.target).applied = true;
    }

    /**
     * Every kind returns false, so no item is handled here.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (this.kind) {
            case 7:
                return false;
            default:
                return false;
        }
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
        // A stat size of -1 is taken as not a regular file: the descriptor is closed and
        // Failures.fail is called, with null returned only if that returns. Otherwise the channel
        // comes from an AutoCloseInputStream, which closes the descriptor when the stream is
        // closed.
        if (descriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
        descriptor.close();
        Failures.fail("Not a file: ".concat(String.valueOf(descriptor)));
        return null;
    }

    /**
     * Each call returns a new SplitIterator tied to this delegate.
     */
    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence sequence) {
        return new SplitIterator(this, splitter, sequence);
    }

    @Override
    public ValueVector velocityAt(long time, ValueVector start, ValueVector end, ValueVector startVelocity) {
        return ((CompositeDelegate) this.target).velocityAt(time, start, end, startVelocity);
    }

    @Override
    public ValueVector endVelocity(ValueVector start, ValueVector end, ValueVector startVelocity) {
        return ((CompositeDelegate) this.target).endVelocity(start, end, startVelocity);
    }

    @Override
    public long durationNanos(ValueVector start, ValueVector end, ValueVector startVelocity) {
        return ((CompositeDelegate) this.target).durationNanos(start, end, startVelocity);
    }

    /**
     * The bundle is dropped; only the connection event is forwarded.
     */
    @Override
    public void onConnected(Bundle bundle) {
        ((ConnectionHandler) this.target).onConnected();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionHandler) this.target).onConnectionSuspended(cause);
    }

    @Override
    public void onPageSelected(int position) {
        SlidingMenu menu = (SlidingMenu) this.target;
        // Position 0 calls b() on menu.c, if set, and returns. Position 2 does the same with
        // menu.d. Other positions call nothing.
        if (position == 0) {
            MenuStateListener openListener = menu.c;
            if (openListener != null) {
                ((com.welrovan.os14.slidingmenu.MenuOpenListener) openListener).b();
                return;
            }
        }
        if (position == 1) {
            int p = SlidingMenu.p;
        }
        if (position == 2) {
            MenuStateListener secondaryListener = menu.d;
            if (secondaryListener != null) {
                ((com.welrovan.os14.slidingmenu.MenuOpenListener) secondaryListener).b();
            }
        }
    }

    @Override
    public void onSuccess(InvocationHandler handler) {
        // requireNonNull stops here if the boundary cast yields null.
        WebViewStartUpResultBoundaryInterface result = (WebViewStartUpResultBoundaryInterface) BoundaryInterfaces.castToBoundary(
                WebViewStartUpResultBoundaryInterface.class, handler);
        Objects.requireNonNull(result);
        List<Throwable> blockingStartUpLocations = result.getBlockingStartUpLocations();
        ArrayList blockingLocations = new ArrayList<>();
        // Each blocking throwable is wrapped in a StartUpLocation, in the same order.
        for (Throwable e : blockingStartUpLocations) {
            blockingLocations.add(new StartUpLocation(e));
        }
        ArrayList asyncLocations;
        // Async locations are read only when the feature is supported. Otherwise the list is null
        // rather than empty, so callers must tell the two apart.
        if (WebViewFeatureFlags.ASYNC_START_UP_LOCATIONS.isSupported()) {
            List<Throwable> asyncStartUpLocations = result.getAsyncStartUpLocations();
            asyncLocations = new ArrayList<>();
            for (Throwable e : asyncStartUpLocations) {
                asyncLocations.add(new StartUpLocation(e));
            }
        } else {
            asyncLocations = null;
        }
        StartUpResult startUpResult = new StartUpResult(blockingLocations, asyncLocations, result);
        ((StartUpCallback) this.target).onSuccess(startUpResult);
    }

    @Override
    public void onValueChanged(String name, float value) {
        ShapeStyleEditor editor = (ShapeStyleEditor) this.target;
        name.getClass();
        // Width arrives scaled by 100, so 250 becomes 2.5. Opacity is passed unchanged, and any
        // other name is ignored. A null name throws NullPointerException.
        if (name.equals("width")) {
            editor.getStyle().setWidth(value / 100.0F);
            return;
        }
        if (name.equals("opacity")) {
            editor.getStyle().getFill().setOpacity(value);
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (this.kind) {
            case 7:
                {
                    // Kind 7 wraps a Toolbar. Menu providers prepare the menu only when the
                    // overflow menu is not showing, and the toolbar's menu callback is then told
                    // in every case.
                    Toolbar toolbar = (Toolbar) this.target;
                    boolean overflowShowing = toolbar.isOverflowMenuShowing();
                    if (!overflowShowing) {
                        for (MenuProviderEntry provider : ToolbarMenuHost.of(toolbar).providers) {
                            ((MenuProviderAdapter) provider).provider.prepare(menu);
                        }
                    }
                    MultiTargetDelegate callback = ToolbarMenuHost.of(toolbar).menuCallback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                    return;
                }
            default:
                {
                    ToolbarBarController controller = (ToolbarBarController) this.target;
                    boolean showing = controller.decorToolbar.toolbar.isOverflowMenuShowing();
                    // With the overflow showing, the panel is closed. Otherwise onPreparePanel for
                    // the options panel, with a null view, must return true before onMenuOpened is
                    // sent.
                    Window.Callback callback = controller.windowCallback;
                    // 108 is the support action bar's panel feature id
                    if (showing) {
                        callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    }
                    return;
                }
        }
    }

    public void createMenu(SwipeMenuModel leftMenu, SwipeMenuModel rightMenu, int type) {
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) this.target;
        // The recycler's creator is cast to MultiTargetDelegate, so only creators of this class
        // can be forwarded to.
        if (recyclerView.getSwipeMenuCreator() != null) {
            ((MultiTargetDelegate) recyclerView.getSwipeMenuCreator()).createMenu(leftMenu, rightMenu, type);
        }
    }

    public void setThreadLocalValue(String value) {
        // A null value throws before any tag changes. Only the current thread's value is set in
        // every delegate's ThreadLocal, whatever this instance holds. Precondition: each delegate
        // in Analytics.delegates holds a ThreadLocal.
        value.getClass();
        MultiTargetDelegate[] delegates = Analytics.delegates;
        int length = delegates.length;
        int i = 0;
        while (i < length) {
            MultiTargetDelegate delegate = delegates[i];
            i++;
            ((ThreadLocal) delegate.target).set(value);
        }
    }

    /**
     * Kind 1 built from a platform controller: the ModernInsetsController gets no view and uses
     * the controller passed in.
     */
    public MultiTargetDelegate(WindowInsetsController insetsController) {
        this.kind = 1;
        ModernInsetsController controller = new ModernInsetsController(null);
        controller.controller = insetsController;
        this.target = controller;
    }

    public MultiTargetDelegate(float first, float second, ValueVector vector) {
        this.kind = 10;
        // A non-null vector selects the vector spring, otherwise the float spring. Both are
        // wrapped in a CompositeDelegate, which the spec methods forward to.
        Object spec = vector != null ? new VectorSpringSpec(first, second, vector) : new FloatSpringSpec(first, second);
        this.target = new CompositeDelegate(spec);
    }

    // ---- for D1
    /** Logs where a frame item sits: its x and y, the frame's size and the item's width. */
    public static void formatBounds(float x, float y, int frameWidth, int frameHeight, float width) {
        // Arguments are boxed, so x 10, y 20, a 1080 by 1920 frame and width 48 log as "[10.0,
        // 20.0, 1080, 1920, 48.0]".
        broadcastS(x, y, frameWidth, frameHeight, width);
    }

    // ---- for D4

    /** Logs args as an error, under each delegate's tag for this thread. */
    public static void broadcastFailure(Object... args) {
        logWithTags(android.util.Log.ERROR, args);
    }

    /** Logs args as a warning, under each delegate's tag for this thread. */
    public static void broadcastWarning(Object... args) {
        logWithTags(android.util.Log.WARN, args);
    }

    /** Logs args as a debug line, under each delegate's tag for this thread. */
    public static void broadcastResult(Object... args) {
        logWithTags(android.util.Log.DEBUG, args);
    }

    /** Logs args as an info line, under each delegate's tag for this thread. */
    public static void broadcastAll(Object... args) {
        logWithTags(android.util.Log.INFO, args);
    }

    /** Sets the tag of this thread's next log line in every delegate. */
    public void broadcastLabel(String label) {
        setThreadLocalValue(label);
    }

    /**
     * Unlike the broadcast methods, this passes the same array to every delegate without a copy.
     */
    private static void logWithTags(int priority, Object[] args) {
        for (MultiTargetDelegate delegate : Analytics.delegates) {
            logWithTag(delegate, priority, args);
        }
    }

    private static void logWithTag(MultiTargetDelegate delegate, int priority, Object[] args) {
        // A delegate whose target is not a ThreadLocal, or whose tag is unset on this thread, logs
        // under the fixed default tag. The message is Arrays.toString of the arguments.
        Object tag = delegate.target instanceof ThreadLocal ? ((ThreadLocal) delegate.target).get() : null;
        android.util.Log.println(priority, tag != null ? tag.toString() : "Launcher", Arrays.toString(args));
    }
}
