/*
 * View binding for a wallpaper item layout with one image and one label. The constructor maps the
 * root's views by the ids in sViewsWithIds, marks the binding dirty and requests a rebind.
 * executeBindings pushes no values and only clears the dirty flag, which hasPendingBindings
 * reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WallpaperItemBinding extends BindingHolder2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imageView;
    public final TextView textView;
    public long mDirtyFlags;

    static {
        // Index 0 holds the root ConstraintLayout, so mapped children start at 1, and mapBindings
        // is sized 3 to hold all three.
        sViewsWithIds.put(R.id.wallpaper_image, 1);
        sViewsWithIds.put(R.id.wallpaper_label, 2);
    }

    public WallpaperItemBinding(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        ImageView image = (ImageView) bindings[1];
        TextView text = (TextView) bindings[2];
        this.imageView = image;
        this.textView = text;
        // A value of -1 sets every bit; it is then set to 1 under the lock before requestRebind,
        // so hasPendingBindings stays true until executeBindings runs.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings reads, so a caller never sees a
            // half-updated flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
