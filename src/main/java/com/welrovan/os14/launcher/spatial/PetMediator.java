package com.welrovan.os14.launcher.spatial;

import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.os14.launcher.BubbleTextView;
import com.welrovan.os14.launcher.DragLayer;
import com.welrovan.os14.launcher.ItemInfo;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherKKWidgetHostView;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Workspace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.HotseatProvider;
import unnamed.MultiTargetDelegate;
import unnamed.SharedPrefs;
import unnamed.SpatialSyncFrameCallback;

/**
 * Tracks one layout listener and one element id per view. Each entry point tears the pet surface
 * down; initialize and a change of a pet preference put it back while the pet is on.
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

    /** The boxes of the icons and widgets on screen, as last measured. */
    private final SpatialRegistry registry = new DefaultSpatialRegistry();
    /** The element the pet was last sent to (by a badge or a touch); null: the first on screen. */
    private String focusId;
    private final BehaviorListener behaviorListener = this::onBehaviorEvent;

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
        BehaviorEventBus.INSTANCE.removeListener(behaviorListener);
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
        addPetSurfaceViewIfEnabled();
    }

    public final void onDestroy() {
        this.removePetSurfaceView();
    }

    /**
     * Any of the five pet keys builds the surface again from the preferences; every other key is
     * ignored.
     */
    public final void onPreferenceChanged(String key) {
        if (!isPetPreferenceKey(key)) return;

        if (SharedPrefs.prefs == null) {
            SharedPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        SharedPrefs.prefs.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
        addPetSurfaceViewIfEnabled();
    }

    /**
     * While the pet is on (pref_enable_assistant), puts the pet of pref_assistant_current, of
     * pref_assistant_size dp, over the desktop; it follows the icons and widgets as they are laid
     * out and, with pref_enable_assistant_touch, tells of the touches on the desktop.
     */
    private void addPetSurfaceViewIfEnabled() {
        if (!SharedPrefs.prefs.getBoolean("pref_enable_assistant", false)) {
            return;
        }
        String name = SharedPrefs.prefs.getString("pref_assistant_current", context.getString(R.string.pet_default_name));
        int size = Math.round(SharedPrefs.prefs.getInt("pref_assistant_size", 64) * context.getResources().getDisplayMetrics().density);
        petsSurfaceView = new PetsSurfaceView(context, name, size);
        petSurfaceViewContainer = petsSurfaceView;
        if (SharedPrefs.prefs.getBoolean("pref_enable_assistant_touch", true)) {
            // The touch is not taken, so it goes on to the desktop under the pet.
            petsSurfaceView.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$UserTouchEvent(event.getRawX(), event.getRawY()));
                }
                return false;
            });
        }
        context.getDragLayer().addView(petsSurfaceView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        trackLayout(workspace);
        trackLayout(hotseatProvider.getHotseat());
        BehaviorEventBus.INSTANCE.addListener(behaviorListener);
        scheduleSpatialSync();
    }

    /** A layout of the view measures the desktop again on the next frame. */
    private void trackLayout(View view) {
        if (!spatialLayoutListeners.containsKey(view)) {
            View.OnLayoutChangeListener listener = (v, l, t, r, b, ol, ot, or, ob) -> scheduleSpatialSync();
            view.addOnLayoutChangeListener(listener);
            spatialLayoutListeners.put(view, listener);
        }
    }

    /**
     * Measures the icons and widgets of the pages and the dock that are on screen, keeps them in
     * the registry and hands them to the pet, the one it was sent to first.
     */
    public final void pushSpatialTargets() {
        if (petsSurfaceView == null) {
            return;
        }
        registry.clear();
        spatialViewToElementId.clear();
        ArrayList<View> views = new ArrayList<>();
        for (int page = 0; page < workspace.getChildCount(); page++) {
            addChildren(views, (ViewGroup) workspace.getChildAt(page));
        }
        addChildren(views, hotseatProvider.getHotseat());
        View layer = context.getDragLayer();
        int[] location = new int[2];
        layer.getLocationOnScreen(location);
        Rect screen = new Rect(location[0], location[1], location[0] + layer.getWidth(), location[1] + layer.getHeight());
        for (View view : views) {
            SpatialBox box = view instanceof BubbleTextView ? SpatialBox.of((BubbleTextView) view)
                    : view instanceof LauncherKKWidgetHostView ? SpatialBox.of((LauncherKKWidgetHostView) view) : null;
            if (box != null && Rect.intersects(screen, box.getBounds())) {
                registry.register(box);
                spatialViewToElementId.put(view, box.getElementId());
                trackLayout(view);
            }
        }
        for (View view : new ArrayList<>(spatialLayoutListeners.keySet())) {
            if (view != workspace && view != hotseatProvider.getHotseat() && !spatialViewToElementId.containsKey(view)) {
                view.removeOnLayoutChangeListener(spatialLayoutListeners.remove(view));
            }
        }
        List<SpatialBox> targets = registry.getSnapshot();
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i).getElementId().equals(focusId)) {
                targets.add(0, targets.remove(i));
                break;
            }
        }
        petsSurfaceView.setSpatialTargets(targets);
    }

    private static void addChildren(ArrayList<View> views, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
    }

    /**
     * A badge sends the pet to the icon of its app, a touch to the icon or widget under it; the
     * event may come on any thread, the pet moves on the main one.
     */
    private void onBehaviorEvent(PetBehaviorEvent event) {
        workspace.post(() -> {
            for (Map.Entry<View, String> entry : spatialViewToElementId.entrySet()) {
                if (isEventAt(event, entry.getKey())) {
                    focusId = entry.getValue();
                    scheduleSpatialSync();
                    return;
                }
            }
        });
    }

    private static boolean isEventAt(PetBehaviorEvent event, View view) {
        if (event instanceof PetBehaviorEvent$BadgeChangedEvent) {
            Object tag = view.getTag();
            return tag instanceof ItemInfo && ((ItemInfo) tag).componentName != null
                    && ((ItemInfo) tag).componentName.getPackageName().equals(((PetBehaviorEvent$BadgeChangedEvent) event).getPackageName());
        }
        PetBehaviorEvent$UserTouchEvent touch = (PetBehaviorEvent$UserTouchEvent) event;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
                .contains((int) touch.getX(), (int) touch.getY());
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
