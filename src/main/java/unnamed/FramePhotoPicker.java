/*
 * Binds each FrameWidgetBean in frames to a cell inflated from edit_widget_theme_item. A cell
 * shows the preview file when it exists on disk, or a placeholder drawable otherwise. The
 * constructor attaches the adapter to itemList with a horizontal layout, so constructing it is
 * enough to show the row. The current style is found by comparing frame names with the activity's
 * bean.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorio.lib.R;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.lib.request.Request;

import java.io.File;
import java.util.ArrayList;

/**
 * The row of frame styles on the frame widget's edit screen: each style's preview and name, the
 * widget's current style marked. A tap makes that style the widget's frame, which the widget then
 * shows.
 */
public final class FramePhotoPicker extends RecyclerView.Adapter<FramePhotoPicker.Holder> {
    public final FrameEditActivity activity;
    public final RecyclerView itemList;
    public final Context context;
    /** The styles, FrameWidgetBean each, as the frame config lists them. */
    public final ArrayList frames;

    public FramePhotoPicker(FrameEditActivity activity, RecyclerView itemList, Context context, ArrayList frames) {
        this.activity = activity;
        this.itemList = itemList;
        this.context = context;
        this.frames = frames;
        itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        itemList.setAdapter(this);
    }

    /** One style's cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        public Holder(EditWidgetThemeItemBinding binding) {
            super(binding.getRoot());
            preview = binding.framePreview;
            name = binding.frameName;
        }
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only while BindingInflater returns an EditWidgetThemeItemBinding for this
        // layout.
        return new Holder((EditWidgetThemeItemBinding) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.edit_widget_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FrameWidgetBean frame = (FrameWidgetBean) frames.get(position);
        // Both a null file and a file that does not exist yet fall back to the placeholder.
        File preview = Request.Companion.getPreviewFile(context, frame.getFrame_name(), frame.getFrame_preview());
        if (preview != null && preview.exists()) {
            // Decoded from disk on every bind; this adapter keeps no cache.
            holder.preview.setImageBitmap(BitmapFactory.decodeFile(preview.getPath()));
        } else {
            holder.preview.setImageResource(R.drawable.le_ic_frame_add);
        }
        holder.name.setText(frame.getFrame_name());
        // A null name never counts as current. The activity's bean must be set before binding,
        // because its name is read without a null check.
        boolean current = frame.getFrame_name() != null
                && frame.getFrame_name().equals(activity.getFrameWidgetBean().getFrame_name());
        holder.itemView.setSelected(current);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured from the bind, since cells can
            // move. NO_POSITION means the cell is no longer bound, and the tap is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                FrameWidgetBean picked = (FrameWidgetBean) frames.get(at);
                // Stored before the rebind below, so the name comparison in onBindViewHolder
                // already sees the picked style.
                activity.frameWidgetBean = picked;
                activity.getWidget().setFrame(picked);
                // Rebinds every cell, so the old style loses its selected state and the new one
                // gains it.
                notifyDataSetChanged();
            }
        });
    }
}
