/*
 * Carries four untyped slots and a case index, and run casts the slots to the types that case
 * expects, so each constructor must place every object in the slot its case reads. Case 0 hides a
 * loading view, stores a widget type and refreshes an adapter; case 1 swaps a list's contents and
 * refreshes a RecyclerView. Case 2 posts a ViewSnapshotTask to the main looper, waits for it and
 * saves the bitmap as a PNG; case 3 builds icon pack color options; case 4 parses a download into
 * a file; any other index reschedules work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconAdapterTagLite;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.welrovan.os14.launcher.widget.CalendarWidgets;
import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;
import com.welrovan.os14.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.welrovan.os14.launcher.widget.WidgetConfigUtils;
import com.welrovan.os14.widget.OSBasicWidget;
import com.lib.request.Request;
import com.lib.request.util.DownloadParser;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import retrofit2.Response;

// Runs one of several posted tasks, selected by caseIndex.
public final class MultiTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in run; 0 to 4 pick the explicit cases and every other value, negative
     * included, falls to the default.
     */
    public final int caseIndex;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                View loading = (View) first;
                ComposeWidgetBottomDialogFragment fragment = (ComposeWidgetBottomDialogFragment) second;
                String type = (String) third;
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) fourth;

                loading.setVisibility(View.GONE);
                int configState = WidgetConfigUtils.configState;
                Context ctx = fragment.requireContext();
                // The type is saved for the fragment's widget id before the live view is updated
                // and the adapter refreshed.
                CalendarWidgets.setWidgetType(ctx, ((OSBasicWidget) fragment.getComposeWidgetView()).widgetId, type);
                fragment.getComposeWidgetView().updateType(type);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ArrayList target = (ArrayList) second;
                ArrayList source = (ArrayList) third;
                View progress = (View) first;
                RecyclerView recyclerView = (RecyclerView) fourth;

                // Clearing first makes target a copy of source rather than an extension of it.
                target.clear();
                target.addAll(source);
                progress.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A RecyclerView with no adapter has nothing to refresh, and the null check avoids
                // calling through null.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                FrameHolder frameHolder = (FrameHolder) second;
                View view = (View) first;
                DispatchRunnable2 callback = (DispatchRunnable2) third;
                ArrayList pending = (ArrayList) fourth;
                SnapshotSync sync = new SnapshotSync();
                BitmapHolder dst = new BitmapHolder();
                ViewSnapshotTask copy = new ViewSnapshotTask(view, dst, sync);
                // The task runs on the main looper, so run must be called off the main thread, or
                // the posted task could not run while this thread waits below.
                new Handler(Looper.getMainLooper()).post(copy);

                // Spin until the lock is acquired.
                DispatchHolder dispatchHolder = sync.lock;
                // The lock counts as held once its owner reference is switched from null to the
                // holder itself; compareAndSet retries until that switch succeeds.
                AtomicReference wr = (AtomicReference) dispatchHolder.owner;
                while (true) {
                    if (wr.compareAndSet(null, dispatchHolder)) {
                        break;
                    }
                }
                // Unless the snapshot is already done, release the lock and wait for it.
                boolean completed = false;
                try {
                    if (!sync.done) {
                        sync.waiting = true;
                        // waiting is set while the lock is still held, and the release happens
                        // inside synchronized (sync), so a notify on sync, which needs this
                        // monitor, cannot land between the release and wait().
                        synchronized (sync) {
                            try {
                                sync.lock.release();
                                completed = true;
                                sync.wait();
                                completed = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } finally {
                    // completed is set right after release, so this fallback releases only when
                    // the wait path was skipped, for example when sync.done was already true.
                    if (!completed) {
                        sync.lock.release();
                    }
                }

                Bitmap bitmap = dst.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Context context = frameHolder.context;
                // The file name is the current time in milliseconds plus ".png", created in the
                // app's private files directory by openFileOutput.
                String result = System.currentTimeMillis() + ".png";
                OutputStream output = null;
                try {
                    output = context.openFileOutput(result, Context.MODE_MULTI_PROCESS);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    output.flush();
                    output.close();
                } catch (Exception e) {
                    // Any exception while opening, compressing or closing clears the name stored
                    // below.
                    result = "";
                    e.printStackTrace();
                } finally {
                    // Errors here are ignored, which also covers output still being null when
                    // openFileOutput threw.
                    try {
                        output.flush();
                        output.close();
                    } catch (Exception e) {
                    }
                }
                // The name is set on frameHolder before the follow-up task is posted, so that task
                // is queued only after it is stored.
                frameHolder.savedFileName = result;
                frameHolder.frameData.getFrame_item_source();

                frameHolder.post(new SwitchRunnable2(12, callback, pending));
                return;
            }
            case 3: {
                IconPackManager mgr = (IconPackManager) first;
                IconAdapterBeanV2 data = (IconAdapterBeanV2) second;
                Context context = (Context) third;
                DispatchHolder holder = (DispatchHolder) fourth;
                try {
                    ArrayList cache = new ArrayList();
                    ArrayList lock = new ArrayList();

                    // Each color option of each tag is loaded on its own; failures are caught per
                    // option, so one bad option is skipped and the rest still load.
                    for (IconAdapterTagLite tag : data.getTags()) {
                        for (IconColorOptionBeanLite option : tag.getColorOptions()) {
                            String id = option.getId();
                            try {
                                IconColorOptionBean bean = mgr.loadColorOption(context, option, data.getVersion());
                                if (bean == null) {
                                    // A null result becomes an exception so it is counted with the
                                    // other per-option failures.
                                    throw new IllegalStateException("Sub JSON load returned null for id: " + id);
                                }
                                for (ColorCustomOption cell : bean.getIcon_colors()) {
                                    IconPackManager.bindOption(bean, cell);
                                    IconPackManager.resetSelection(cell.getForegroundColors());
                                    IconPackManager.resetSelection(cell.getBackgroundColors());
                                    ArrayList options = IconPackConfig.instance.getColorOptions(cell, bean.getPre_method());
                                    // Drops the cell from its own option list before that list is
                                    // appended to the cell's existing children, or to a new list
                                    // when there are none.
                                    options.remove(cell);
                                    List childs = cell.getColorOptionsChilds();
                                    if (childs == null) {
                                        childs = new ArrayList();
                                    }
                                    childs.addAll(options);
                                    cell.setColorOptionsChilds(childs);
                                }
                                cache.add(new IconPackOption(bean, tag.getName()));
                            } catch (Exception e) {
                                // The failed id is collected in lock and reported together after
                                // the loop.
                                lock.add(id);
                                Analytics.logger.tag("IconPackManager");
                                e.getMessage();
                                MultiTargetDelegate.broadcastFailure();
                            }
                        }
                    }

                    cache.size();
                    if (!lock.isEmpty()) {
                        Analytics.logger.tag("IconPackManager");
                        lock.size();
                        lock.toString();
                        MultiTargetDelegate.broadcastFailure();
                    }
                    // A ListItem is inserted at index 0 only when at least one option loaded, so
                    // an empty result stays an empty list.
                    if (!cache.isEmpty()) {
                        cache.add(0, new ListItem());
                    }
                    Analytics.logger.tag("IconPackManager");
                    cache.size();
                    MultiTargetDelegate.broadcastResult();
                    // The list and holder go back through the manager's main handler; an exception
                    // escaping the loop skips this and calls onLoadFailed instead.
                    mgr.mainHandler.post(new SwitchRunnable2(16, holder, cache));
                    return;
                } catch (Exception ex) {
                    Log.e("IconPackManager", "Error building icon pack options", ex);
                    mgr.onLoadFailed(holder);
                    return;
                }
            }
            case 4: {
                File iconTarget = (File) first;
                Response resp = (Response) second;
                ArrayList downloadTasks = (ArrayList) third;
                Request.DownloadCallback callback = (Request.DownloadCallback) fourth;
                Object outcome;
                try {
                    // The response body goes to DownloadParser with the target file and task list;
                    // any Throwable, not just Exception, is wrapped as a failure.
                    DownloadParser.parse(iconTarget, (ResponseBody) resp.body(), downloadTasks);
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable ex) {
                    outcome = new ResultFailure(ex);
                }
                // Only failure is reported to the callback; a successful parse returns without
                // calling it.
                if (ResultSupport.exceptionOrNull(outcome) != null) {
                    callback.onError();
                }
                return;
            }
            default: {
                List works = (List) first;
                WorkIdentifier ctx = (WorkIdentifier) second;
                ThreadConfig config = (ThreadConfig) third;
                WorkDatabase db = (WorkDatabase) fourth;
                Iterator it = works.iterator();
                // Every scheduler cancels the work id before the list is scheduled again with the
                // given config and database.
                while (it.hasNext()) {
                    WorkScheduler worker = (WorkScheduler) it.next();
                    worker.cancel(ctx.workId);
                }
                WorkSchedulers.schedule(config, db, works);

                return;
            }
        }
    }

    /**
     * Fixes case 0 and puts view, fragment, type and adapter in the slots case 0 reads.
     */
    public MultiTaskRunnable(int i, View view, ClockFreeStyleBean clock,
                             RecyclerView.Adapter callback,
                             ComposeWidgetBottomDialogFragment fragment, String clockType) {
        caseIndex = 0;
        this.first = view;
        this.second = fragment;
        this.third = clockType;
        this.fourth = callback;
    }

    /**
     * The caller supplies the index and must order the four objects as the chosen case casts them,
     * for example (scheduler list, work identifier, thread config, database) for the default case.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int idx) {
        caseIndex = idx;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes case 2 with the view in first and frameHolder in second, matching the casts in run.
     */
    public MultiTaskRunnable(FrameHolder frameHolder, View view, DispatchRunnable2 callback, ArrayList pending) {
        caseIndex = 2;
        this.second = frameHolder;
        this.first = view;
        this.third = callback;
        this.fourth = pending;
    }

    /**
     * Fixes case 1; the progress view goes to first and the RecyclerView to fourth.
     */
    public MultiTaskRunnable(View view, RecyclerView recyclerView, ArrayList target, ArrayList source) {
        caseIndex = 1;
        this.second = target;
        this.third = source;
        this.first = view;
        this.fourth = recyclerView;
    }
}
