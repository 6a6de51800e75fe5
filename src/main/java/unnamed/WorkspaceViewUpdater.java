package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * Keeps a workspace view up to date with its data. A change marks the updater dirty; the
 * "workspace_update_immediately" broadcast rebinds the cached view at once. viewCache maps each
 * updater's key to the view currently shown for it.
 */
public class WorkspaceViewUpdater {
    public static final HashMap<Object, View> viewCache = new HashMap<>();

    public final Object viewKey;
    private final ViewBinder binder;
    private boolean dirty;

    /** Fills a view from the current data. */
    public interface ViewBinder {
        void bind(View view);
    }

    public WorkspaceViewUpdater(Object viewKey, ViewBinder binder) {
        this.viewKey = viewKey;
        this.binder = binder;
    }

    public void bindView(View view) {
        binder.bind(view);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

}
