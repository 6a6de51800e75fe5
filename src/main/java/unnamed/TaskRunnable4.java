/*
 * Bundles about thirty unrelated small jobs into one Runnable, with the integer kind given at
 * construction choosing which branch of run() executes. Each branch casts payload and owner to the
 * types it expects, so the creator must pair each kind with matching objects or the branch fails
 * with a ClassCastException. The jobs include dispatching list-diff updates, loading gallery
 * images, running item change animations, refreshing a notification list, parsing weather data,
 * and forwarding future and API-connection results to callbacks. A few branches reuse this same
 * instance: kind 13 swaps the next queued task into payload and re-dispatches itself, kind 26
 * reposts itself until a scroll settles, and kind 16 posts a kind 15 instance that reads its view
 * back from this runnable's payload.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.ConnectionResult;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.DragLayer;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;
import com.liveeffectlib.edit.EditActivity;
import com.spx.egl.MPlayerView;
import com.weather.widget.WidgetWeatherActivity;

import j$.util.DesugarCollections;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind}.
 */
public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 28 falls through to the billing branch.
     */
    public final int kind;
    /**
     * Not final because kind 13 stores the next polled task here, so a re-dispatch of this
     * runnable resumes with that task.
     */
    public Object payload;
    /**
     * The object the branch acts on or reports to; its runtime type depends on kind.
     */
    public final Object owner;

    /**
     * Argument order is kind, payload, owner; the four-argument constructor below takes owner
     * before payload.
     */
    public TaskRunnable4(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Caches one wallpaper item by id: looks it up through the owner's store, skips it when
     * missing or when its filter equals ItemFilter.DEFAULT, and otherwise registers both the item
     * and a freshly created task under the same key.
     */
    private final void refreshCache() {
        WallpaperItem2 item = ((CacheOwner) owner).store.itemDao.findById((String) payload);
        if (item == null || ObjectEquality.areEqual(ItemFilter.DEFAULT, item.filter)) {
            return;
        }
        // Both maps are written under one lock so a reader holding that lock never sees an item
        // without its task, or the reverse.
        synchronized (((CacheOwner) owner).lock) {
            ((CacheOwner) owner).items.put(ItemKeyFactory.keyOf(item), item);
            ((CacheOwner) owner).tasks.put(ItemKeyFactory.keyOf(item), ItemTaskFactory.create(((CacheOwner) owner).environment, item, (TaskExecutor) ((CacheOwner) owner).executors.taskExecutor, (CacheOwner) owner));
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Cursor query;
        // Counts tasks run in a row by kind 13; no other branch reads it.
        int i = 0;
        switch (this.kind) {
            // Publishes owner as the holder's value.
            case 0:
                ((ViewHolderSetter) payload).value = owner;
                return;
            // Calls the activity-stop method via reflection, preferring ActivityRecreator.d, which
            // takes an extra reason string, and falling back to ActivityRecreator.e when d is
            // null.
            case 1:
                Object recreateToken = payload;
                Object recreateTarget = owner;
                try {
                    Method method = ActivityRecreator.d;
                    if (method != null) {
                        method.invoke(recreateTarget, recreateToken, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.e.invoke(recreateTarget, recreateToken, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; every other RuntimeException is silently
                    // dropped.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    // Any other Throwable, including reflection failures, is logged and not
                    // propagated.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            // Shows a downloaded file in the activity's media view, choosing the viewer by
            // extension.
            case 2:
                File file = (File) payload;
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) ((MultiRoleHolder) owner).second;
                // Nothing is shown once the activity is finishing or the file is null or absent on
                // disk.
                if (appRecommendActivity.isFinishing() || file == null || !file.exists()) {
                    return;
                }
                String name = file.getName();
                // ".png" goes to an image view, ".gif" to a web view, and every other name,
                // including one with no extension, to a video view.
                if (name.endsWith(".png")) {
                    appRecommendActivity.mediaView.setImageView(file);
                    return;
                } else if (name.endsWith(".gif")) {
                    appRecommendActivity.mediaView.setWebView(file);
                    return;
                } else {
                    appRecommendActivity.mediaView.setVideoView(file);
                    return;
                }
            // Runs the wrapped task and then, if a callback was given, reports completion with an
            // empty string.
            case 3:
                ((Runnable) payload).run();
                StringCallback stringCallback = (StringCallback) owner;
                if (stringCallback != null) {
                    stringCallback.back("");
                    return;
                }
                return;
            // Applies a computed list diff, but only when no newer list was submitted meanwhile.
            case 4:
                DiffOwner diffOwner = (DiffOwner) owner;
                DiffResultHolder diffResultHolder = diffOwner.differ;
                // A generation mismatch means a later submission superseded this diff, so the
                // result is discarded without touching the list.
                if (diffResultHolder.latestGeneration == diffOwner.generation) {
                    List list = diffOwner.newList;
                    DiffResult diffResult = (DiffResult) payload;
                    // The new list is installed before any update event fires, so callbacks that
                    // read the list during dispatch already see the new contents.
                    diffResultHolder.list = list;
                    diffResultHolder.readOnlyList = DesugarCollections.unmodifiableList(list);
                    MultiTypeHolder multiTypeHolder = diffResultHolder.updateCallback;
                    // Each status packs flags in its low 4 bits and, for moved items, the matched
                    // position in the other list in the bits above; 12 tests the two move flags
                    // and 4 marks a move that also changed content.
                    int[] oldStatuses = diffResult.oldItemStatuses;
                    ArrayList ranges = diffResult.ranges;
                    int currentListSize = diffResult.oldListSize;
                    DelegatingCallbacks delegatingCallbacks = diffResult.callback;
                    // Wraps the update callback so consecutive events of one type, such as
                    // removals at neighbouring positions, can be merged before being forwarded.
                    BatchingListUpdate batchingListUpdate = new BatchingListUpdate(multiTypeHolder);
                    ArrayDeque arrayDeque = new ArrayDeque();
                    // Both cursors start past the end of their lists; currentListSize tracks the
                    // size of the list as already-dispatched updates have reshaped it.
                    int newPosition = diffResult.newListSize;
                    int oldPosition = currentListSize;
                    // Walk the matched ranges backwards, dispatching removals, insertions, moves and changes.
                    for (int rangeIndex = ranges.size() - 1; rangeIndex >= 0; rangeIndex--) {
                        DiffRange diffRange = (DiffRange) ranges.get(rangeIndex);
                        int oldStart = diffRange.oldStart;
                        int rangeSize = diffRange.size;
                        int oldEnd = oldStart + rangeSize;
                        int newStart = diffRange.newStart;
                        int newEnd = newStart + rangeSize;
                        // Old items after the current range and before the previous one have no
                        // unchanged counterpart, so each is either removed or is one end of a
                        // move.
                        while (oldPosition > oldEnd) {
                            oldPosition--;
                            int status = oldStatuses[oldPosition];
                            if ((status & 12) != 0) {
                                // For a status of 0x35, the flags 0x5 mark a changed move and 0x35
                                // >> 4 gives matched position 3 in the new list.
                                int matchedPosition = status >> 4;
                                DiffSnake update = DiffResult.findAndRemoveMatchingUpdate(arrayDeque, matchedPosition, false);
                                if (update != null) {
                                    // Postponed entries store their distance from the list end,
                                    // which stays fixed while updates happen at lower indices;
                                    // with size 9 and a stored distance of 2 the item now sits at
                                    // 9 - 2 - 1 = 6.
                                    int target = (currentListSize - update.currentPosition) - 1;
                                    batchingListUpdate.onMoved(oldPosition, target);
                                    if ((status & 4) != 0) {
                                        delegatingCallbacks.onItemChanged(oldPosition, matchedPosition);
                                        batchingListUpdate.onChanged(target, 1);
                                    }
                                } else {
                                    // The new-list end of this move has not been reached yet, so
                                    // the old position is parked as a distance from the end until
                                    // it is.
                                    arrayDeque.add(new DiffSnake(oldPosition, (currentListSize - oldPosition) - 1, true));
                                }
                            } else {
                                // An item with no match in the new list is removed, shrinking the
                                // tracked size by one.
                                batchingListUpdate.onRemoved(oldPosition, 1);
                                currentListSize--;
                            }
                        }
                        // New items after the current range are either inserted at oldPosition or
                        // are the destination of a move whose old side was already parked.
                        while (newPosition > newEnd) {
                            newPosition--;
                            int status = diffResult.newItemStatuses[newPosition];
                            if ((status & 12) != 0) {
                                int matchedPosition = status >> 4;
                                DiffSnake update = DiffResult.findAndRemoveMatchingUpdate(arrayDeque, matchedPosition, true);
                                if (update == null) {
                                    // Parks the insertion point as currentListSize - oldPosition,
                                    // the count of items after it, until the matching old item is
                                    // walked.
                                    arrayDeque.add(new DiffSnake(newPosition, currentListSize - oldPosition, false));
                                } else {
                                    // Converts the parked old item's distance from the end back to
                                    // an index and moves it to the insertion point.
                                    batchingListUpdate.onMoved((currentListSize - update.currentPosition) - 1, oldPosition);
                                    if ((status & 4) != 0) {
                                        delegatingCallbacks.onItemChanged(matchedPosition, newPosition);
                                        batchingListUpdate.onChanged(oldPosition, 1);
                                    }
                                }
                            } else {
                                // An unmatched new item is inserted at the shared cursor, growing
                                // the tracked size by one.
                                batchingListUpdate.onInserted(oldPosition, 1);
                                currentListSize++;
                            }
                        }
                        // Inside an unchanged range, items keep their positions, but a status of
                        // exactly 2 means the content changed and needs a change event.
                        int oldIndex = oldStart;
                        int newIndex = newStart;
                        for (int offset = 0; offset < rangeSize; offset++) {
                            if ((oldStatuses[oldIndex] & 15) == 2) {
                                delegatingCallbacks.onItemChanged(oldIndex, newIndex);
                                batchingListUpdate.onChanged(oldIndex, 1);
                            }
                            oldIndex++;
                            newIndex++;
                        }
                        // Both cursors move to the start of this range so the next, earlier range
                        // only handles items in front of it.
                        oldPosition = oldStart;
                        newPosition = newStart;
                    }
                    // Flushes the last merged event, which the batching wrapper holds back until a
                    // different event type or this call arrives.
                    batchingListUpdate.dispatchLastEvent();
                    // Notifies list listeners only after every update has been dispatched.
                    diffResultHolder.onListChanged();
                    return;
                }
                return;
            // Hands the loaded typeface to the dialog listener stored on the config, doing nothing
            // when no listener is set.
            case 5:
                EncoderConfig encoderConfig = (EncoderConfig) payload;
                Typeface typeface = (Typeface) owner;
                LauncherDialogUtil launcherDialogUtil = (LauncherDialogUtil) encoderConfig.listener;
                if (launcherDialogUtil != null) {
                    launcherDialogUtil.applyTypeface(typeface);
                    return;
                }
                return;
            // Forwards the saved state bundle to the minimize-state callback.
            case 6:
                ((MinimizeStateHolder) owner).callback.onUnminimized((Bundle) payload);
                return;
            // Starts change animations for every pending change batch entry, fading the old view
            // out and the new view in.
            case 7:
                ItemAnimatorHolder itemAnimatorHolder = (ItemAnimatorHolder) owner;
                ArrayList changes = (ArrayList) payload;
                Iterator it = changes.iterator();
                while (it.hasNext()) {
                    ItemChangeInfo itemChangeInfo = (ItemChangeInfo) it.next();
                    ArrayList changeAnimations = itemAnimatorHolder.changeAnimations;
                    RecyclerView.ViewHolder oldHolder = itemChangeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = itemChangeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    // The old view slides by the distance from its start to its end position while
                    // fading to transparent; its holder is tracked in changeAnimations so the
                    // listener can clear it when done.
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(itemAnimatorHolder.changeDuration);
                        changeAnimations.add(itemChangeInfo.oldHolder);
                        oldAnimator.translationX(itemChangeInfo.toX - itemChangeInfo.fromX);
                        oldAnimator.translationY(itemChangeInfo.toY - itemChangeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimatorListener(itemAnimatorHolder, itemChangeInfo, oldAnimator, oldView)).start();
                    }
                    // The new view starts offset from its final place, so animating translation to
                    // zero and alpha to 1 slides it into position while it fades in.
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(itemChangeInfo.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(itemAnimatorHolder.changeDuration).alpha(1.0f).setListener(new AddAnimatorListener(itemAnimatorHolder, itemChangeInfo, newAnimator, newView, 1)).start();
                    }
                }
                // The batch is emptied and detached from changesList after scheduling, so it is
                // not started a second time.
                changes.clear();
                itemAnimatorHolder.changesList.remove(changes);
                return;
            // Passes the wallpaper item to the release holder's handler.
            case 8:
                LogFactory logFactory = LogFactory.get();
                int tagId = ReleaseHolder.tagId;
                logFactory.getClass();
                ((ReleaseHolder) owner).handler.submit((WallpaperItem2) payload);
                return;
            // Broadcasts the chosen file's absolute path under the "change_blooba" action, limited
            // to this app's own package.
            case 9:
                EditActivity editActivity = (EditActivity) owner;
                Intent intent = new Intent("change_blooba");
                intent.setPackage(editActivity.getPackageName());
                intent.putExtra("blooba_path", ((File) payload).getAbsolutePath());
                editActivity.sendBroadcast(intent);
                return;
            // Delivers the resource to a lifecycle task only if its callback is still registered.
            case 10:
                LifecycleTask lifecycleTask = (LifecycleTask) payload;
                lifecycleTask.verifier.verify();
                // Locks are taken task first, then manager; code that needs both must use the same
                // order.
                synchronized (lifecycleTask.lock) {
                    synchronized (((LifecycleManager) owner)) {
                        // A callback removed before this runs, for example by a clear, is skipped
                        // but still counts toward the pending decrement.
                        if (((LifecycleManager) owner).callbacks.entries.contains(new TaskKey((LifecycleTask) payload, DefaultLogger.defaultTag))) {
                            ((LifecycleManager) owner).resource.acquire();
                            try {
                                ((LifecycleTask) payload).deliver(((LifecycleManager) owner).resource, ((LifecycleManager) owner).dataSource);
                            } catch (Throwable e) {
                                // Failures from the callback are wrapped and rethrown, which skips
                                // both the removal and the pending decrement below.
                                throw new WrappedException(e);
                            }
                            ((LifecycleManager) owner).removeCallback((LifecycleTask) payload);
                        }
                        ((LifecycleManager) owner).decrementPending();
                    }
                }
                return;
            // Marks the picker ready only once the view state reaches 2; other states leave it
            // unchanged.
            case 11:
                if (((ViewState) payload).state == 2) {
                    ((WallpaperPickerActivity) owner).setReady(true);
                    return;
                }
                return;
            // Loads every image from external media, newest first, then hands the result to the
            // selector on the UI thread.
            case 12:
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) payload;
                ContentResolver contentResolver = imageSelectorActivity.getContentResolver();
                try {
                    // Sorting ascending by date_added and reversing below yields newest first; a
                    // failed query is treated like an empty result.
                    query = contentResolver.query(uri, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added");
                } catch (Exception e) {
                    query = null;
                }
                ArrayList images = new ArrayList();
                if (query != null) {
                    while (query.moveToNext()) {
                        try {
                            // A row that fails to read is logged and skipped, so one bad row does
                            // not lose the rest.
                            images.add(new Image(query.getString(query.getColumnIndex("_data")), query.getLong(query.getColumnIndex("date_added")), query.getString(query.getColumnIndex("_display_name")), 1L, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndex("_id")))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    query.close();
                }
                Collections.reverse(images);
                ImageLoaderHolder imageLoaderHolder = (ImageLoaderHolder) owner;
                // The collected list is stored on the host activity before the UI-thread task is
                // posted, so that task can read it.
                ArrayList collected = ImageCollector.collect(imageSelectorActivity, images, false);
                ImageSelectorActivity hostActivity = imageLoaderHolder.activity;
                hostActivity.loadedImages = collected;
                hostActivity.runOnUiThread(new ItemOpenTask(29, imageLoaderHolder));
                return;
            // Drains the worker's queue on this thread, recovering from each task's failure.
            case 13:
                Worker worker = (Worker) owner;
                TaskExecutor taskExecutor = worker.dispatcher;
                // Run queued tasks, handing back to the dispatcher after 16 in a row if it asks for it.
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        // A failing task is reported to the global exception handlers and the loop
                        // continues with the next task.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
                    }
                    // An empty queue ends the run; the dispatcher must schedule the worker again
                    // when new tasks arrive.
                    Runnable next = worker.pollTask();
                    if (next == null) {
                        return;
                    }
                    payload = next;
                } while (++i < 16 || !ExecutorFactory.isDispatchNeeded(taskExecutor, worker));
                // Payload already holds the next task, so the re-dispatched runnable starts with
                // it rather than losing it.
                ExecutorFactory.dispatch(taskExecutor, worker, this);
                return;
            // Sets up GL rendering for the player on this thread: binds an EGL surface built from
            // the texture, creates and sizes the renderer, then hands control to the view.
            case 14:
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                MPlayerView mPlayerView = (MPlayerView) owner;
                mPlayerView.eglHolder = new EglSurfaceHolder(new Surface(surfaceTexture));
                EglSurfaceHolder eglSurfaceHolder = ((MPlayerView) owner).eglHolder;
                // A failed eglMakeCurrent is logged and setup stops, leaving the renderer unset.
                if (!EGL14.eglMakeCurrent((EGLDisplay) eglSurfaceHolder.display, (EGLSurface) eglSurfaceHolder.surface, (EGLSurface) eglSurfaceHolder.surface, (EGLContext) eglSurfaceHolder.context)) {
                    EventLogger.logError("eglMakeCurrent failed");
                    return;
                }
                MPlayerView rendererOwner = (MPlayerView) owner;
                new ExportConfig();
                rendererOwner.renderer = new VideoRenderer(((MPlayerView) owner).renderConfig);
                MPlayerView sizeSource = (MPlayerView) owner;
                VideoRenderer videoRenderer = sizeSource.renderer;
                int videoWidth = sizeSource.videoWidth;
                int videoHeight = sizeSource.videoHeight;
                videoRenderer.inputSize = new Dimension(videoWidth, videoHeight);
                // Input uses the video's own size while output is fixed at 540 by 960 regardless
                // of the source.
                videoRenderer.outputSize = new Dimension(540, 960);
                videoRenderer.init();
                ((MPlayerView) owner).post(new TaskRunner(0, this));
                MPlayerView waitingView = (MPlayerView) owner;
                // Keep this thread alive while the player is running.
                while (waitingView.isRunning) {
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps polling until isRunning
                        // turns false.
                        e.printStackTrace();
                    }
                }
                return;
            // Replaces the notification list with a precomputed copy; owner is the kind 16
            // runnable, whose payload holds the view.
            case 15:
                NotificationCenterView notificationCenterView = (NotificationCenterView) ((TaskRunnable4) owner).payload;
                notificationCenterView.notifications.clear();
                notificationCenterView.notifications.addAll((ArrayList) payload);
                // The whole adapter is refreshed because entries may have been removed and
                // reinserted at the top.
                notificationCenterView.adapter.notifyDataSetChanged();
                return;
            // Adds or refreshes one posted notification in the center view.
            case 16:
                NotificationCenterView centerView = (NotificationCenterView) payload;
                Object item = owner;
                if (item instanceof StatusBarNotification) {
                    StatusBarNotification statusBarNotification = (StatusBarNotification) item;
                    try {
                        // A nonzero filter result means this notification is not shown at all.
                        if (NotificationCenterView.getFilterResult(centerView.getContext(), statusBarNotification) != 0) {
                            return;
                        }
                        if (centerView.getVisibility() == View.VISIBLE) {
                            // Works on a copy so the view's list is only changed through the
                            // posted task.
                            ArrayList updated = new ArrayList(centerView.notifications);
                            int index = 0;
                            boolean replaced = false;
                            while (true) {
                                if (index < updated.size()) {
                                    StatusBarNotification existing = (StatusBarNotification) updated.get(index);
                                    // Entries match on tag, id and package together; the index is
                                    // not advanced after a removal, so every matching entry is
                                    // removed, not just the first.
                                    if (TextUtils.equals(existing.getTag(), statusBarNotification.getTag()) && existing.getId() == statusBarNotification.getId() && existing.getPackageName().equals(statusBarNotification.getPackageName())) {
                                        updated.remove(index);
                                        replaced = true;
                                    } else {
                                        index++;
                                    }
                                } else {
                                    // The new or updated notification always goes to the top.
                                    updated.add(0, statusBarNotification);
                                    if (replaced) {
                                        // A replacement changes existing rows, so the whole copied
                                        // list is posted for kind 15 to swap in.
                                        centerView.post(new TaskRunnable4(15, this, updated, false));
                                        return;
                                    } else {
                                        // A brand-new notification is handed to a separate task
                                        // that adds just that entry.
                                        centerView.post(new NotificationTask(8, this, statusBarNotification, false));
                                        return;
                                    }
                                }
                            }
                        } else {
                            try {
                                // When the view is hidden the list is not touched; a timer task is
                                // started for the view instead, and any failure starting it is
                                // ignored.
                                new TimerTask2(2, centerView).start();
                                return;
                            } catch (Throwable e) {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            // Removes one key and writes synchronously with commit, blocking until the write
            // finishes.
            case 17:
                ((SharedPreferences.Editor) payload).remove((String) owner).commit();
                return;
            // Same readiness rule as kind 11: only state 2 marks the picker ready.
            case 18:
                if (((LoadState) payload).state == 2) {
                    ((WallpaperPickerActivity) owner).setReady(true);
                    return;
                }
                return;
            // Completes the pending call with the result holder.
            case 19:
                ResultHolder resultHolder = (ResultHolder) payload;
                ((CancellableCall) owner).complete(resultHolder);
                return;
            // Parses fetched weather into the clock view's weather info, saves it, and posts a UI
            // refresh.
            case 20:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) owner;
                String weatherSource = (String) payload;
                WeatherData weatherData = null;
                try {
                    // A parse failure is logged and leaves weatherData null, which ends the branch
                    // with nothing changed.
                    weatherData = WeatherParser.parse(weatherSource, samsungWeatherClockView.weatherInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (weatherData != null) {
                    WeatherIcon weatherIcon = samsungWeatherClockView.weatherInfo;
                    long lastUpdate = TimeUtil.now();
                    ArrayList forecasts = weatherData.forecasts;
                    ArrayList hourlyForecasts = weatherData.hourlyForecasts;
                    if (weatherIcon != null) {
                        StringBuilder sb = new StringBuilder();
                        SharedPreferences sharedPreferences = samsungWeatherClockView.preferences;
                        // A stored unit of "C" converts the Fahrenheit value; a missing unit is
                        // treated as Fahrenheit.
                        if (TextUtils.equals(sharedPreferences.getString("unit", ""), "C")) {
                            String temperature = weatherData.current.temperature;
                            if (temperature == null) {
                                return;
                            }
                            sb.append(WidgetWeatherActivity.fahrenheitToCelsius(temperature));
                            sb.append("°C");
                        } else {
                            sb.append(weatherData.current.temperature);
                            sb.append("°F");
                        }
                        int[] iconIds = WeatherData.iconIds();
                        int[] backgroundIds = WeatherData.backgroundIds();
                        // The weather code is capped at 48 so it indexes into the icon and
                        // background arrays; a code of 60 would use index 48.
                        int min = Math.min(48, Integer.parseInt(weatherData.current.code));
                        if (lastUpdate == 0) {
                            lastUpdate = TimeUtil.now();
                        }
                        // Update time and weather go through the same editor, so both are written
                        // by that editor.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        WidgetWeatherActivity.saveUpdateTime(lastUpdate, editor);
                        weatherIcon.temperatureText = sb.toString();
                        weatherIcon.iconRes = iconIds[min];
                        weatherIcon.weatherCode = min;
                        weatherIcon.backgroundRes = backgroundIds[min];
                        weatherIcon.type = weatherData.type;
                        weatherIcon.description = weatherData.description;
                        // Forecast lists replace the stored ones only when non-empty, so an update
                        // without forecasts keeps the previous ones.
                        if (ListUtils.isNotEmpty(hourlyForecasts)) {
                            weatherIcon.hourlyForecasts = hourlyForecasts;
                        }
                        if (ListUtils.isNotEmpty(forecasts)) {
                            weatherIcon.forecasts = forecasts;
                        }
                        WidgetWeatherActivity.saveWeather(weatherIcon, editor);
                        // The view refresh is posted to the view's thread after the data is
                        // updated and saved.
                        samsungWeatherClockView.post(new UiRunnable(15, samsungWeatherClockView));
                        return;
                    }
                    return;
                }
                return;
            // Pads the sidebar content by the bottom inset of the launcher's drag layer.
            case 21:
                Context context = (Context) payload;
                // Contexts other than a Launcher, and a drag layer without insets, leave the
                // padding as it was.
                if (context instanceof Launcher) {
                    DragLayer dragLayer = ((Launcher) context).getDragLayer();
                    if (dragLayer != null && dragLayer.getInsets() != null) {
                        ((SidebarLayoutCustom) owner).contentView.setPadding(0, 0, 0, dragLayer.getInsets().bottom);
                        return;
                    }
                    return;
                }
                return;
            // Caches the item named by payload; see refreshCache.
            case 22:
                refreshCache();
                return;
            // Sizes the bottom view to the gap between the moving view and a point 80 dp up.
            case 23:
                TeachingView teachingView = (TeachingView) owner;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) teachingView.bottomView.getLayoutParams();
                // With density 2.0 and translationY 300, the height is |300 - 160| = 140 pixels;
                // abs keeps it non-negative when the view moves above that point.
                layoutParams.height = (int) Math.abs(teachingView.movingView.getTranslationY() - (((DisplayMetrics) payload).density * 80.0f));
                teachingView.bottomView.setLayoutParams(layoutParams);
                return;
            // Forwards a finished future to a cancellable call: cancellation cancels the call,
            // success resumes it with the value, and failure resumes it with the cause.
            case 24:
                TrackedFuture trackedFuture = (TrackedFuture) payload;
                boolean isCancelled = trackedFuture.isCancelled();
                CancellableCall cancellableCall = (CancellableCall) owner;
                if (isCancelled) {
                    cancellableCall.cancel(null);
                    return;
                }
                try {
                    cancellableCall.resumeWith(FutureResults.getDone(trackedFuture));
                    return;
                } catch (ExecutionException e) {
                    // An ExecutionException without a cause has nothing to forward, so an
                    // IllegalStateError is thrown instead, with its stack trimmed at
                    // ObjectEquality.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        IllegalStateError illegalStateError = new IllegalStateError();
                        ObjectEquality.trimStackTrace(illegalStateError, ObjectEquality.class.getName());
                        throw illegalStateError;
                    }
                    cancellableCall.resumeWith(kotlin.ResultKt.createFailure(cause));
                    return;
                }
            // Shows the progress indicator only if payload is still the activity's current load
            // task; a superseded task changes nothing.
            case 25:
                WallpaperCropActivity wallpaperCropActivity = (WallpaperCropActivity) owner;
                if (wallpaperCropActivity.currentTask == (BitmapLoadTask) payload) {
                    wallpaperCropActivity.progressView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Applies one frame of a fling to the list's vertical translation and reposts itself
            // until the scroller finishes.
            case 26:
                RecyclerView recyclerView = (RecyclerView) payload;
                OverScroller overScroller = ((WallpaperDetailScrollBehavior) owner).scroller;
                if (overScroller.computeScrollOffset()) {
                    recyclerView.setTranslationY(overScroller.getCurrY());
                    // Posting on animation ties each step to the next display frame; plain post is
                    // the fallback when that is unsupported.
                    if (NetworkUtils.postOnAnimationSupported) {
                        recyclerView.postOnAnimation(this);
                        return;
                    } else {
                        recyclerView.post(this);
                        return;
                    }
                }
                return;
            // Handles the result of connecting an API client for the connection registered under
            // its key.
            case 27:
                ConnectionResult connectionResult = (ConnectionResult) payload;
                ApiClientHelper apiClientHelper = (ApiClientHelper) owner;
                ApiClient client = apiClientHelper.client;
                ClientConnection clientConnection = (ClientConnection) apiClientHelper.manager.connections.get(apiClientHelper.apiKey);
                // If no connection is registered for this key, the result is ignored.
                if (clientConnection != null) {
                    // Any nonzero error code is reported as a connection failure.
                    if (connectionResult.getErrorCode() != 0) {
                        clientConnection.onConnectionFailed(connectionResult, null);
                        return;
                    }
                    // The flag is set before fetching the service so the sign-in check below sees
                    // the client as connected.
                    apiClientHelper.connected = true;
                    // Clients needing sign-in fetch the service only when an account accessor is
                    // present, using the helper's scopes.
                    if (client.requiresSignIn()) {
                        if (apiClientHelper.connected) {
                            AccountAccessor accountAccessor = apiClientHelper.accountAccessor;
                            if (accountAccessor != null) {
                                client.getRemoteService(accountAccessor, apiClientHelper.scopes);
                            }
                        }
                        return;
                    }
                    try {
                        client.getRemoteService(null, client.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        client.disconnect("Failed to get service from broker.");
                        clientConnection.onConnectionFailed(new ConnectionResult(10, null, null), null);
                        return;
                    }
                }
                return;
            // Runs context initialization and completes the task with null on success or with the
            // thrown exception.
            case 28:
                Context initContext = (Context) payload;
                TaskCompletion taskCompletion = ((TaskHolder) owner).completion;
                try {
                    ContextUtils.initialize(initContext);
                    taskCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletion.setException(e);
                    return;
                }
            // Reports a purchase token to the billing listener with a null second argument; with
            // no listener the result is not delivered.
            default:
                BillingHandler billingHandler = (BillingHandler) payload;
                PurchaseToken purchaseToken = (PurchaseToken) owner;
                BillingListener billingListener = billingHandler.holder.listener;
                BillingHolder billingHolder = billingHandler.holder;
                if (billingListener != null) {
                    billingHolder.listener.onResult(purchaseToken, null);
                } else {
                    int logLevel = BillingConstants.level;
                    if (Log.isLoggable("BillingClient", 5)) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Takes owner before payload, the opposite of the first constructor; kind 16 uses it to make
     * its posted kind 15 task point back to itself, and the boolean is not stored.
     */
    public TaskRunnable4(int kind, Object owner, Object payload, boolean ownerFirst) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
