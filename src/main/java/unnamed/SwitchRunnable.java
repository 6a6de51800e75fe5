/*
 * Puts many unrelated deferred actions behind one Runnable: the constructor stores an integer kind
 * and an untyped target, and run() switches on kind, casts target to the type that case expects
 * and acts on it. A mismatched kind and target is not caught when the object is built; it fails
 * with ClassCastException only when run() executes. Kind 22 hands the target to drainTasks, which
 * empties a SerialExecutor's queue one task at a time under that queue's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.LegacyPlayerControlView;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.launcher.DragView;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.liblauncher.launcherguide.BringToFrontActivity;
import com.weather.widget.LiuDigtalClock;

import j$.util.Objects;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.UrlRequest;

// Runs one of several posted actions, selected by kind, against target.
public final class SwitchRunnable implements Runnable {

    /**
     * Kinds 0 to 28 and 30 pick their own case; any other value, negatives included, falls to the
     * default branch, which casts target to ApiRequest.
     */
    public final int kind;
    /**
     * Set once and never checked; cases 19 and 26 are the only ones that test it for null before
     * using it.
     */
    public final Object target;

    public SwitchRunnable(int kind, Object ref) {
        this.kind = kind;
        this.target = ref;
    }

    /**
     * The theme tabs' form (kind 1 with a NewThemeTabActivity): run on its own thread once the tab
     * picker shows, it has the activity show its theme list for the tabs (kind 30).
     */
    public SwitchRunnable(int kind, Object ref, boolean themeTabs) {
        // The ternary picks the stored kind: (1, activity, true) stores 30, the theme-tab case,
        // while (1, view, false) stores 1, the hover case; any other kind is stored unchanged
        // whatever themeTabs is.
        this(kind == 1 && themeTabs ? 30 : kind, ref);
    }

    /**
     * Runs queued tasks of the SerialExecutor held in target until its queue is empty; the running
     * flag, read and written here only under the tasks lock, makes a second call return at once
     * while one drain is active, so tasks run one after another in queue order.
     */
    private final void drainTasks() {
        Runnable nextTask;
        SerialExecutor serialExecutor = (SerialExecutor) this.target;
        synchronized (serialExecutor.tasks) {
            // Another drain already owns the queue, and leaving here keeps two threads from
            // running its tasks at the same time.
            if (serialExecutor.running) {
                return;
            }
            nextTask = (Runnable) serialExecutor.tasks.pollFirst();
            // running becomes true only if a task was taken, so an empty queue leaves the flag
            // false and a later drain can start.
            serialExecutor.running = nextTask != null;
        }
        while (nextTask != null) {
            try {
                nextTask.run();
            } catch (Throwable th) {
                synchronized (serialExecutor.tasks) {
                    serialExecutor.running = false;
                    try {
                        serialExecutor.executor.execute(serialExecutor.drainRunnable);
                        throw th;
                    } catch (RejectedExecutionException e) {
                        throw th;
                    }
                }
            }
            // Taking the next task and updating running in one locked step keeps the flag true
            // exactly while this loop still has a task to run.
            synchronized (serialExecutor.tasks) {
                nextTask = (Runnable) serialExecutor.tasks.pollFirst();
                serialExecutor.running = nextTask != null;
            }
        }
    }

    @Override
    public final void run() {
        // Every case ends in its own return or throw, so no case falls through to the next one;
        // kinds 2, 3, 8, 13, 14, 23, 24, 27 and 28 each make a single call on the cast target.
        int kind = this.kind;
        switch (kind) {
            case 0:
                GlobalHolder.instance.dispatcher.dispatch((ResultCallback) this.target);
                return;
            case 1:
                // The hover flag is cleared first, whatever the last stored event turns out to be.
                HoverView hoverView = (HoverView) this.target;
                hoverView.hoverExitPending = false;
                MotionEvent lastHoverEvent = hoverView.previousMotionEvent;
                // The stored event is re-sent only if it is still a hover exit; any other action
                // is reported through Checks.reportError and is not dispatched.
                if (lastHoverEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    hoverView.sendHoverEvent(lastHoverEvent);
                } else {
                    Checks.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                ((BringToFrontActivity) this.target).finish();
                return;
            case 3:
                ((Presenter) this.target).update(true);
                return;
            case 4:
                // Without an updateRunnable the clock is left alone.
                if (((ClockView) this.target).updateRunnable != null) {
                    ClockView clockview = (ClockView) this.target;
                    int[] array = new int[2];
                    clockview.getLocationInWindow(array);
                    // Adding half the width and half the height to the view's window position
                    // gives its centre point.
                    array[0] += clockview.getWidth() / 2;
                    array[1] += clockview.getHeight() / 2;
                    // The centre must lie within (0, windowWidth] by (0, windowHeight]; a
                    // 100-pixel-wide view at x = -60 has centre -10 and is skipped, while at x =
                    // 20 its centre is 70 and passes if windowWidth is at least 70.
                    if (array[0] <= 0 || array[0] > clockview.windowWidth || array[1] <= 0 || array[1] > clockview.windowHeight) {
                        return;
                    }
                    clockview.post(clockview.updateRunnable);
                    return;
                }
                return;
            case 5:
                ColorHolder colorHolder = (ColorHolder) this.target;
                // The ColorHolder's delegate is the ColorSectionController whose tabs and pages
                // this case rebuilds.
                com.android.customization.model.color.ColorSectionController section = (com.android.customization.model.color.ColorSectionController) colorHolder.delegate;
                boolean multiTab = section.F;
                ArrayList options = section.o;
                Context context = section.l;
                ArrayList tabIds = section.a;
                // J is cleared and adapter g refreshed before any tab work, so these two steps
                // happen on every path, including the early breaks.
                section.J.clear();
                section.g.notifyDataSetChanged();
                // Breaking out of this block skips the input lock and the count text but still
                // reaches the pending-options step after it.
                updateTabs: {
                    // With E set, no tabs are touched, but paging input is still disabled and the
                    // count text updated.
                    if (!section.E) {
                        if (section.D) {
                            section.h.notifyDataSetChanged();
                            TabLayout firstTabs = section.q;
                            // Tabs are added only to an empty layout, so running this case again
                            // does not add them twice.
                            if (firstTabs != null && firstTabs.getTabCount() == 0) {
                                SeparatedTabLayout tabs = section.q;
                                TabLayout.Tab tab = tabs.newTab();
                                tab.setText(R.string.wallpaper_color_tab);
                                tabs.addTab(tab, 0);
                            }
                            TabLayout secondTabs = section.r;
                            if (secondTabs != null && secondTabs.getTabCount() == 0) {
                                SeparatedTabLayout tabs = section.r;
                                TabLayout.Tab tab = tabs.newTab();
                                tab.setText(R.string.preset_color_tab);
                                tabs.addTab(tab, 0);
                            }
                            // With list i empty, the first tab is disabled and only pager m is
                            // reset before leaving the block, so n keeps its current page.
                            if (section.i.isEmpty()) {
                                section.q.getTabAt(0).view.setEnabled(false);
                                section.m.setCurrentItem(0, false);
                                break updateTabs;
                            }
                            section.m.setCurrentItem(0, false);
                            section.n.setCurrentItem(0, false);
                        } else {
                            TabLayout firstTabs = section.q;
                            if (firstTabs != null && firstTabs.getTabCount() == 0) {
                                if (multiTab) {
                                    // In multi-tab mode one tab is added per entry of tabIds,
                                    // labelled from b at the same index and placed at the position
                                    // that entry holds, so b needs at least as many entries as
                                    // tabIds.
                                    for (int index = 0; index < tabIds.size(); index++) {
                                        SeparatedTabLayout tabs = section.q;
                                        TabLayout.Tab tab = tabs.newTab();
                                        tab.setText((CharSequence) section.b.get(index));
                                        tabs.addTab(tab, (Integer) tabIds.get(index));
                                        Objects.toString(tabIds.get(index));
                                    }
                                } else {
                                    SeparatedTabLayout tabs = section.q;
                                    TabLayout.Tab tab = tabs.newTab();
                                    tab.setText(R.string.wallpaper_color_tab);
                                    tabs.addTab(tab, 0);
                                    SeparatedTabLayout sameTabs = section.q;
                                    TabLayout.Tab secondTab = sameTabs.newTab();
                                    secondTab.setText(R.string.preset_color_tab);
                                    sameTabs.addTab(secondTab, 1);
                                }
                            }
                            // This early exit applies only in single-tab mode and selects page 1,
                            // where the D branch above selects page 0.
                            if (section.i.isEmpty() && !multiTab) {
                                section.q.getTabAt(0).view.setEnabled(false);
                                section.m.setCurrentItem(1, false);
                                break updateTabs;
                            }
                            // Otherwise the page comes from u when it holds a value, falling back
                            // to what ColorPageSupplier computes for the section.
                            section.m.setCurrentItem((Integer) section.u.orElseGet(new ColorPageSupplier(section)), false);
                        }
                    }
                    section.m.setUserInputEnabled(false);
                    // The count text is set only if y exists and FileUtils.getCount reports more
                    // than one; it fills the format with options.size() and the configured
                    // maximum, so 3 options and a maximum of 5 give the values 3 and 5.
                    if (section.y != null && FileUtils.getCount(context) > 1) {
                        section.y.setText(context.getResources()
                                .getString(R.string.color_options_count, Integer.valueOf(options.size()),
                                Integer.valueOf(context.getResources().getInteger(R.integer.color_options_max_count))));
                    }
                }
                if (section.I) {
                    section.I = false;
                    section.applyOptions(options, new DiffMoveListener(16, colorHolder));
                }
                return;
            case 6:
                PendingRunnable pendingRunnable = (PendingRunnable) this.target;
                Runnable pending = pendingRunnable.pending;
                // The pending runnable is cleared after it runs, so a later run of this case finds
                // null and does nothing.
                if (pending != null) {
                    pending.run();
                    pendingRunnable.pending = null;
                }
                return;
            case 7:
                // Two failures of onBackPressed are swallowed by exact message match, an
                // IllegalStateException after state saving and a NullPointerException from a
                // missing fragment host handler; an exception with any other message is rethrown
                // unchanged.
                try {
                    ((ComponentActivity) this.target).onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    if (!EqualityUtils.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!EqualityUtils.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 8:
                ComposeWidgetView.runApplyTodayCircleBackground((ComposeWidgetView) this.target);
                return;
            case 9:
                // Removes every entry whose key is marked cancelled and cancels its UrlRequest,
                // removing through the iterator so the map can shrink during the walk; a
                // RuntimeException from one entry is ignored and the walk moves on to the next.
                Iterator iterator = ((RequestMap) this.target).activeRequests.entrySet().iterator();
                while (iterator.hasNext()) {
                    try {
                        Map.Entry next = (Map.Entry) iterator.next();
                        if (((RequestKey) next.getKey()).cancelled) {
                            iterator.remove();
                            ((UrlRequest) next.getValue()).cancel();
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                return;
            case 10:
                Holder holder = (Holder) this.target;
                Action action = (Action) holder.pendingAction;
                // Nothing happens if the holder has no pending action.
                if (action != null) {
                    action.invoke();
                }
                return;
            case 11:
                TransitionEffect effect = (TransitionEffect) this.target;
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Each recorded operation is told that this effect has completed, in the records'
                // iteration order.
                Iterator it = effect.records.iterator();
                while (it.hasNext()) {
                    ((TransitionRecord) it.next()).operation.completeEffect(effect);
                }
                return;
            case 12:
                ((DefaultTimeBar) this.target).d(false);
                return;
            case 13:
                DragView.onPostedRun((DragView) this.target);
                return;
            case 14:
                FlipWidgetConfigBottomSheet.onPostedRefresh((FlipWidgetConfigBottomSheet) this.target);
                return;
            case 15:
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.target;
                // initData$5 runs before the loading view is hidden, so the indicator stays
                // visible until data setup returns.
                folderSuperConfigActivity.initData$5();
                folderSuperConfigActivity.getBinding().loading.setVisibility(View.GONE);
                return;
            case 16:
                // Builds the emoji typeface and metadata, then reports the result to the callback.
                FontLoader fontLoader = (FontLoader) this.target;
                // Checking the callback under the lock lets a cleared callback stop the load
                // before any font work starts.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontLoader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException carrying the code,
                    // which the catch below passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    SlidingDelegate slidingDelegate;
                    try {
                        // Three nested trace sections open in this block, and each finally closes
                        // its own, so they end in reverse order even if typeface creation or
                        // metadata parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context fontContext = fontLoader.context;
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(fontContext, fonts, Typeface.NORMAL);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FileUtils.mapFile(fontLoader.context, fontInfo.uri);
                        // Both the mapped font file and the typeface must exist; if either is
                        // missing the load fails with Unable to open file.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            slidingDelegate = new SlidingDelegate(typeface, SpanUtil.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared during loading
                    // receives neither onLoaded nor onFailed; cleanUp runs on both the success and
                    // failure paths.
                    synchronized (fontLoader.lock) {
                        MessageUtils messageUtils = fontLoader.callback;
                        if (messageUtils != null) {
                            messageUtils.onLoaded(slidingDelegate);
                        }
                    }
                    fontLoader.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        MessageUtils messageUtils = fontLoader.callback;
                        if (messageUtils != null) {
                            messageUtils.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                    return;
                }
            case 17:
                Iterator it2 = ((a0) this.target).n.iterator();
                // An empty collection returns; otherwise run throws what PrefKeyBuilder.asError
                // builds from the iterator.
                if (!it2.hasNext()) {
                    return;
                }
                throw PrefKeyBuilder.asError(it2);
            case 18:
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Schedules a DispatchCallback for this dispatcher under its key on its scheduler.
                dispatcher.scheduler.schedule(dispatcher.key, new DispatchCallback(dispatcher, 0));
                return;
            case 19:
                ListCallback listCallback = (ListCallback) this.target;
                // A null callback is skipped; otherwise it receives a new one-element list holding
                // a fresh ListItem.
                if (listCallback != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new ListItem());
                    listCallback.onResult(arrayList);
                    return;
                }
                return;
            case 20:
                FallbackCallback fallbackCallback = (FallbackCallback) this.target;
                // The trace section opened here is ended on both paths; if ending it throws after
                // the callback failed, that error is added as suppressed to the callback's
                // throwable, which is then rethrown.
                UploadLogger.beginTrace("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    fallbackCallback.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 21:
                UrlStreamListener urlStreamListener = (UrlStreamListener) this.target;
                // Hands the listener's snapshot and the connection's request to the connection's
                // listener; a RuntimeException from either snapshot or delivery is dropped, and
                // run returns normally.
                try {
                    Connection connection = urlStreamListener.connection;
                    connection.listener.deliver(connection.request, urlStreamListener.snapshot());
                    return;
                } catch (RuntimeException ignored) {
                    return;
                }
            case 22:
                drainTasks();
                return;
            case 23:
                LauncherApplication.onPostedInit((LauncherApplication) this.target);
                return;
            case 24:
                ((AdRewardListener) this.target).onAdDismissed();
                return;
            case 25:
                LegacyPlayerControlView legacyPlayerControlView = (LegacyPlayerControlView) this.target;
                SwitchRunnable updateProgressAction = legacyPlayerControlView.p;
                ProgressSink progressSink = legacyPlayerControlView.m;
                // Nothing changes unless c() returns true and x is set.
                if (legacyPlayerControlView.c()) {
                    if (legacyPlayerControlView.x) {
                        // hadPosition is 1 if K held a non-zero position before being zeroed: K =
                        // 5000 gives 1 and lets the time text be reset, while K = 0 gives 0 and
                        // leaves the text alone.
                        int hadPosition = 0L == legacyPlayerControlView.K ? 0 : 1;
                        legacyPlayerControlView.K = 0L;
                        TextView textView = legacyPlayerControlView.l;
                        // The time text is rewritten for position 0 only if the view exists, A is
                        // false and there was a position to clear.
                        if (textView != null && !legacyPlayerControlView.A && hadPosition != 0) {
                            textView.setText(TimeTextUtil.formatTime(legacyPlayerControlView.n, legacyPlayerControlView.o, 0L));
                        }
                        if (progressSink != null) {
                            progressSink.setPosition(0L);
                            progressSink.setBufferedPosition(0L);
                        }
                        // After the position and buffered position are set to 0, the view's stored
                        // runnable p is removed from its pending callbacks.
                        legacyPlayerControlView.removeCallbacks(updateProgressAction);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                Listener listener = (Listener) this.target;
                // A null listener is skipped; otherwise it is completed with a null value.
                if (listener != null) {
                    listener.complete(null);
                    return;
                }
                return;
            case 27:
                LiuDigtalClock.onPostedTick((LiuDigtalClock) this.target);
                return;
            case 28:
                ((MineThemeTabView) this.target).dismissDialog();
                return;
            case 30: {
                NewThemeTabActivity tabs = (NewThemeTabActivity) this.target;
                // runOnUiThread runs the adapter refresh at once when called on the activity's UI
                // thread and otherwise posts it there, so the refresh always happens on that
                // thread.
                tabs.runOnUiThread(() -> tabs.adapter.notifyDataSetChanged());
                return;
            }
            default:
                ((ApiRequest) this.target).finish(true);
                return;
        }
    }
}
