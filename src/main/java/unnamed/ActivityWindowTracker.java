/*
 * Tracks which activities are attached to a shared window host and delivers a WindowResult to each
 * registered consumer. attach records an (activity, config, consumer) entry. If the activity
 * already has an entry, it reuses that entry's stored result. Otherwise it asks the host to attach
 * the activity's window, either right away through its window token or once the decor view is
 * attached. detach removes every entry of one consumer and tells the host to detach an activity
 * only when no other entry still refers to it. All mutations run under one static lock, and a
 * missing host or a non-activity context yields an empty WindowResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * A null host turns the tracker into a no-op: attach answers every call with an empty result and
 * detach returns at once.
 */
public final class ActivityWindowTracker implements WindowTracker {
    /**
     * Shared by every instance, so attach and detach calls on different trackers are serialized
     * too.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile ActivityWindowTracker instance;
    public final WindowHostRef host;
    /**
     * A copy-on-write list, so the for-each scans in attach and detach each walk a snapshot. One
     * activity may appear in several entries, one per consumer registration.
     */
    public final CopyOnWriteArrayList<ActivityEntry> entries;

    @Override
    public final void attach(Context context, ConfigHolder config, ResultConsumer consumer) {
        Object result = null;
        // Any context that is not an Activity leaves result null, which makes the final check send
        // an empty WindowResult outside the lock.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            result = null;
        } else {
            ReentrantLock lock = ActivityWindowTracker.lock;
            lock.lock();
            try {
                WindowHostRef windowHost = host;
                if (windowHost == null) {
                    consumer.accept(new WindowResult(Collections.emptyList()));
                    result = Unit.INSTANCE;
                    // The lock is released explicitly on each exit path rather than in a finally
                    // block; the catch below covers exceptions thrown before these unlocks.
                    lock.unlock();
                } else {
                    CopyOnWriteArrayList<ActivityEntry> entriesList = entries;
                    ActivityEntry existingEntry = null;
                    WindowResult existingWindow = null;

                    // Whether this activity already has a tracked entry.
                    boolean isTracked = entriesList == null || entriesList.isEmpty();
                    // The flag first holds whether the list is empty. An empty list means the
                    // activity cannot be tracked yet; otherwise the scan sets it on the first
                    // entry whose activity is equal.
                    if (isTracked) {
                        isTracked = false;
                    } else {
                        for (ActivityEntry entry : entriesList) {
                            if (entry.activity.equals(activity)) {
                                isTracked = true;
                                break;
                            }
                        }
                    }

                    ActivityEntry newEntry = new ActivityEntry(activity, config, consumer);
                    // The new entry is appended before the lookup below. Because it is added at
                    // the end, the lookup still finds the older entry for the same activity first.
                    entriesList.add(newEntry);

                    if (isTracked) {
                        for (ActivityEntry entry : entriesList) {
                            if (activity.equals(entry.activity)) {
                                existingEntry = entry;
                                break;
                            }
                        }

                        if (existingEntry != null) {
                            existingWindow = existingEntry.result;
                        }

                        // If the earlier entry has no result yet, the new entry stays without one,
                        // and its consumer is not called here.
                        if (existingWindow != null) {
                            newEntry.result = existingWindow;
                            newEntry.consumer.accept(existingWindow);
                        }
                    } else {
                        WindowHost host = (WindowHost) windowHost;
                        Window window = activity.getWindow();
                        IBinder token = null;
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                token = attributes.token;
                            }
                        }

                        // With a token the window is already attached and can be handed to the
                        // host now. Without one, the listener defers the host call until the decor
                        // view is attached.
                        if (token != null) {
                            host.attachWindow(token, activity);
                        } else {
                            final AttachStateListener listener = new AttachStateListener(host, activity);
                            activity.getWindow().getDecorView().addOnAttachStateChangeListener(listener);
                        }
                    }
                    result = Unit.INSTANCE;
                    lock.unlock();
                }
            } catch (Throwable th) {
                lock.unlock();
                throw th;
            }
        }
        if (result == null) {
            consumer.accept(new WindowResult(Collections.emptyList()));
        }
    }

    @Override
    public final void detach(ResultConsumer consumer) {
        lock.lock();
        try {
            if (host == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : entries) {
                // Matches consumers by identity, not equals, so only the exact object passed in is
                // unregistered.
                if (((ActivityEntry) obj).consumer == consumer) {
                    arrayList.add(obj);
                }
            }
            // Removal happens before the per-activity check below, so the scan only sees entries
            // that belong to other consumers.
            entries.removeAll(arrayList);
            for (Object obj2 : arrayList) {
                Activity activity = ((ActivityEntry) obj2).activity;
                Iterable iterable = entries;
                Object obj3 = null;
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = iterator.next();
                    if (activity.equals(((ActivityEntry) obj3).activity)) {
                        break;
                    }
                }
                // The host detaches the activity's window only when no remaining entry refers to
                // the same activity. For example, if two consumers watch one activity, detaching
                // the first leaves the window attached.
                if (!(((ActivityEntry) obj3) != null)) {
                    WindowHostRef windowHostRef = host;
                    if (windowHostRef != null) {
                        ((WindowHost) windowHostRef).detachWindow(activity);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public ActivityWindowTracker(WindowHost windowHost) {
        this.host = windowHost;
        this.entries = new CopyOnWriteArrayList<>();
        if (windowHost != null) {
            // Only a non-null host gets the ErrorListener that refers back to this tracker.
            windowHost.addListener(new ErrorListener(20, this));
        }
    }
}
