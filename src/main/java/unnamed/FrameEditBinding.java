/*
 * Looks up the edit screen's views once from the root and keeps them in final fields. The dirty
 * flags are read and written only under the object's lock. The constructor sets them to 1, so
 * hasPendingBindings reports true until executeBindings sets them back to 0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorio.lib.R;

/** The views of the frame widget's edit screen (layout frame_widget_edit_main_layout). */
public final class FrameEditBinding extends BindingHolder2 {
    public final FrameLayout widgetContainer;
    /** The frame being edited, the same view as widgetContainer. */
    public final View frameView;
    public final View editLayout;
    public final RecyclerView itemList;
    public final View actionButton;
    public final View loadingView;
    public final View progressLayout;
    public final TextView progressText;
    /**
     * Nonzero means bindings are pending; guard every access with synchronized (this), as the
     * three methods here do.
     */
    public long dirtyFlags;

    public FrameEditBinding(View root) {
        super(root);
        this.widgetContainer = root.findViewById(R.id.widget_container);
        this.frameView = this.widgetContainer;
        this.editLayout = root.findViewById(R.id.edit_layout);
        this.itemList = root.findViewById(R.id.item_list);
        this.actionButton = root.findViewById(R.id.action_button);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.progressText = root.findViewById(R.id.progress_text);
        root.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Set before requestRebind, so the rebind it asks for already sees a pending binding.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the dirty flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
