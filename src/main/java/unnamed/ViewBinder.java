/*
 * The item count is read live from the widget's items list. Each holder is a center-cropped
 * ImageView showing the placeholder, and binding sets only its layout size from the widget's
 * itemWidth and itemHeight.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView;

/**
 * The pages of the parallax wallpaper widget: one preview per wallpaper of the widget's items,
 * each sized to the widget's item width and height.
 */
public final class ViewBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public final ParallaxWallpaperDisplayWidgetView view;

    public ViewBinder(int kind, ParallaxWallpaperDisplayWidgetView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return view.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(R.drawable.wallpaper_preview_placeholder);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the image.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-positive width falls back to WRAP_CONTENT and a non-positive height to
        // MATCH_PARENT; with itemWidth 0 and itemHeight 300 the page is wrap-content wide and 300
        // px high.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                view.itemWidth > 0 ? view.itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                view.itemHeight > 0 ? view.itemHeight : ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
