/*
 * Looks up the page's header and list once from the inflated root, so callers use fields instead
 * of repeated lookups; an absent id leaves its field null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

/** The views of the wallpapers page (layout view_wallpaper). */
public final class WallpaperBinding {
    public final View root;
    public final View header;
    public final RecyclerView recyclerView;

    public WallpaperBinding(View root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
