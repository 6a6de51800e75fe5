/*
 * Backs a RecyclerView with a mutable list of frames. Each item is a fixed square ImageView, and
 * only Bitmap entries get an image.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows the frame previews the frame editor offers, one image each. */
public class FrameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> frames = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 72 dp in pixels: a density of 2.0 gives 144, and 2.625 gives Math.round(189.0) = 189.
        int size = Math.round(72 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object frame = frames.get(position);
        // An entry that is not a Bitmap sets nothing, so the view keeps whatever image it had
        // before.
        if (frame instanceof android.graphics.Bitmap) {
            ((ImageView) holder.itemView).setImageBitmap((android.graphics.Bitmap) frame);
        }
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }
}
