package com.welrovan.os14.launcher.spatial;

import android.preference.PreferenceManager;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.os14.launcher.DragLayer;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Workspace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.Analytics;
import unnamed.HotseatProvider;
import unnamed.MultiTargetDelegate;
import unnamed.SharedPrefs;
import unnamed.SpatialSyncFrameCallback;

/**
 * Tracks one layout listener and one element id per view. Every entry point shown here ends by
 * tearing the pet surface down.
 */
public final class PetMediator {
    private final HashMap<View, View.OnLayoutChangeListener> spatialLayoutListeners;
    private final HashMap<View, String> spatialViewToElementId;
    private final Launcher context;
    private final HotseatProvider hotseatProvider;

    // view references
    private View petSurfaceViewContainer;
    private PetsSurfaceView petsSurfaceView;
    private final Workspace workspace;

    private boolean spatialSyncPending;

    private final SpatialSyncFrameCallback spatialSyncFrameCallback;

    public PetMediator(Launcher context, DragLayer layer, Workspace workspace,
                       HotseatProvider hotseatProvider) {
        this.context = context;
        this.workspace = workspace;
        this.hotseatProvider = hotseatProvider;
        spatialLayoutListeners = new HashMap<>();
        spatialViewToElementId = new HashMap<>();
        spatialSyncFrameCallback = new SpatialSyncFrameCallback(this);
    }

    /**
     * Resetting the flag lets the next scheduleSpatialSync post a frame callback again.
     */
    public static void clearSpatialSyncPending(PetMediator mediator) {
        mediator.spatialSyncPending = false;
    }

    private void removePetSurfaceView() {
        View container = petSurfaceViewContainer;
        // The pending frame callback is removed before the views are detached, and the flag is
        // reset to match.
        Choreographer.getInstance().removeFrameCallback(spatialSyncFrameCallback);
        spatialSyncPending = false;
        // Iterates a copy of the keys because the loop removes entries from the map itself.
        Iterator<View> iterator = (new ArrayList<View>((Collection<View>) spatialLayoutListeners.keySet())).iterator();

        while(iterator.hasNext()) {
            View entry = iterator.next();
            View view = entry;
            View.OnLayoutChangeListener listener = spatialLayoutListeners.remove(view);
            if (listener != null) {
                view.removeOnLayoutChangeListener(listener);
            }
        }

        this.spatialViewToElementId.clear();
        if (petsSurfaceView != null) {
            petsSurfaceView.setSpatialTargets(null);
        }

        // Detaches only when the container still has a ViewGroup parent; otherwise just the
        // references are cleared.
        if (container != null) {
            ViewParent parent = container.getParent();
            ViewGroup group = null;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup)parent;
            }

            ViewGroup parentGroup = group;
            if (group != null) {
                parentGroup.removeView(container);
            }
        }

        // Both references go null even when detaching was skipped, so a second call only repeats
        // the clears.
        this.petSurfaceViewContainer = null;
        this.petsSurfaceView = null;
    }

    private void scheduleSpatialSync() {
        // At most one frame callback is outstanding; calls made before that frame runs are
        // ignored.
        if (!this.spatialSyncPending) {
            this.spatialSyncPending = true;
            Analytics.logger.log("PetMediator");
            new Throwable();
            MultiTargetDelegate.broadcastV();
            Choreographer.getInstance().postFrameCallback(spatialSyncFrameCallback);
        }
    }

    public final void initialize() {
        if (!isPetPreferenceKey("pref_enable_assistant")) {
            return;
        }

        // The shared preferences are created on first use and reused afterwards.
        if (SharedPrefs.prefs == null) {
            SharedPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        SharedPrefs.prefs.getBoolean("pref_assistant_is_gif", true);

        this.removePetSurfaceView();
    }

    public final void onDestroy() {
        this.removePetSurfaceView();
    }

    /**
     * Any of the five pet keys tears the surface down; every other key is ignored.
     */
    public final void onPreferenceChanged(String key) {
        if (!isPetPreferenceKey(key)) return;

        if (SharedPrefs.prefs == null) {
            SharedPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        SharedPrefs.prefs.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
    }

    /**
     * Exact match against five constants; a null key returns false because equals is called on the
     * constant.
     */
    public static final boolean isPetPreferenceKey(String key) {
        return "pref_enable_assistant".equals(key)
                || "pref_assistant_is_gif".equals(key)
                || "pref_assistant_current".equals(key)
                || "pref_assistant_size".equals(key)
                || "pref_enable_assistant_touch".equals(key);
    }

}
