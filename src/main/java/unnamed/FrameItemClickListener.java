package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;

/** A tap on one photo slot of a frame widget opens the frame editor at that slot. */
public final class FrameItemClickListener implements View.OnClickListener {
    public final FrameHolder holder;
    public final int index;
    public final int kind;

    public FrameItemClickListener(FrameHolder holder, int index, int kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        editFrame(holder, index);
    }

    /** Opens the frame editor for the frame the view shows, with the slot to fill. */
    static void editFrame(FrameHolder holder, int index) {
        Context context = holder.getContext();
        Intent intent = new Intent(context, FrameEditActivity.class);
        if (holder.bean != null) {
            intent.putExtra("frame_name", holder.bean.getFrame_name());
        }
        intent.putExtra("frame_item", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no editor to open
        }
    }
}
