/*
 * Feeds the wallpapers page's grid from the page's own items list, read on each count and bind.
 * The adapter also builds a three-column grid manager and a spacing decoration, but it does not
 * attach them to any list. Binding decodes a saved wallpaper's thumbnail the first time it is
 * shown and keeps it on the item. Each tap is routed by the item's type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.File;

/**
 * The cells of the wallpapers page, three a row: a saved wallpaper opens the screen that sets
 * it, "Local" picks an image (the page takes the result, request code 1), "Other" offers the
 * system's wallpaper pickers.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    private static final int COLUMNS = 3;

    public final MineWallpaperView view;
    public final Activity activity;
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;

    public WallpaperAdapter(MineWallpaperView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.layoutManager = new GridLayoutManager(activity, COLUMNS);
        // Each side of every cell gets this inset, so neighbouring cells sit twice as far apart as
        // a cell sits from the edge. For example, at density 2.75 the inset is 11 px and the gap
        // between cells is 22 px.
        final int space = Math.round(4 * activity.getResources().getDisplayMetrics().density);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                outRect.set(space, space, space, space);
            }
        };
    }

    /** One wallpaper's cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public Holder(WallpaperItemBinding binding) {
            super(binding.getRoot());
            image = binding.imageView;
            label = binding.textView;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the page's list directly, so whoever changes that list must notify the
        // adapter afterwards.
        return view.items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to the parent here, because RecyclerView adds it itself.
        return new Holder((WallpaperItemBinding) BindingInflater.inflate(LayoutInflater.from(activity),
                R.layout.mine_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final WallpaperItem item = (WallpaperItem) view.items.get(position);
        // The constant is compared first, so an item with a null type does not throw; it falls to
        // the else branch and is labelled as "Other".
        if ("normal".equals(item.type)) {
            if (item.thumbnail == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This decodes a quarter of the width and height. For example, 1080x2340 becomes
                // 270x585, about a sixteenth of the pixels. If decoding gives null, the field
                // stays null and the decode is tried again on the next bind.
                options.inSampleSize = 4;
                item.thumbnail = BitmapFactory.decodeFile(item.path, options);
            }
            holder.image.setImageBitmap(item.thumbnail);
            holder.label.setText(item.name);
        } else {
            holder.image.setImageDrawable(view.placeholderColor);
            holder.label.setText("Local".equals(item.type) ? R.string.wallpaper_local : R.string.wallpaper_other);
        }
        // A recycled holder gets a new listener on each bind, so a tap always acts on the item
        // bound last.
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(WallpaperItem item) {
        // Starting an activity throws if no app handles the intent. Catching it keeps a tap from
        // crashing the page; the error is only logged.
        try {
            if ("normal".equals(item.type)) {
                Intent intent = new Intent(activity, WallpaperSetActivity.class);
                intent.setData(Uri.fromFile(new File(item.path)));
                // This uses request code 1, the same as the "Local" pick, so the result handler
                // gets both under one code.
                activity.startActivityForResult(intent, 1);
            } else if ("Local".equals(item.type)) {
                activity.startActivityForResult(Launcher.imagePickIntent(), 1);
            } else {
                activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                        activity.getString(R.string.wallpaper_other)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
