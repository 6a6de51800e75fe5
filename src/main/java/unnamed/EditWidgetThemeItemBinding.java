/*
 * Binds the views of one frame-style row. The constructor maps views by id through mapBindings and
 * the table below, then casts slots 1 and 2 into the two fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorio.lib.R;

/** The views of one frame style on the frame editor (layout edit_widget_theme_item). */
public final class EditWidgetThemeItemBinding extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_preview, 1);
        sViewsWithIds.put(R.id.frame_name, 2);
    }

    public final ImageView framePreview;
    public final TextView frameName;

    public EditWidgetThemeItemBinding(View root) {
        super(0, root, null);
        // Three slots are asked for. The table puts the preview in slot 1 and the name in slot 2,
        // which the casts read.
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        framePreview = (ImageView) bindings[1];
        frameName = (TextView) bindings[2];
    }
}
