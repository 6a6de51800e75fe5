package unnamed;

import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/**
 * Takes the frame config (frame_cfg.json) for the frame widget's edit screen: each node's frame
 * becomes a style of the style row, named by the node when it has no name, and the loading view
 * goes away. A failed fetch only hides the loading view.
 */
public final class FrameConfigCallback implements Request.Callback<FrameWidgetBean> {
    public final FrameEditActivity activity;
    public final FramePhotoPicker picker;

    public FrameConfigCallback(FrameEditActivity activity, FramePhotoPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onResult(ArrayList<NodeBean<FrameWidgetBean>> nodes) {
        final ArrayList<FrameWidgetBean> frames = new ArrayList<>();
        for (NodeBean<FrameWidgetBean> node : nodes) {
            FrameWidgetBean frame = node.getResources();
            if (frame == null) {
                continue;
            }
            if (frame.getFrame_name() == null) {
                frame.setFrame_name(node.getName());
            }
            frames.add(frame);
        }
        activity.runOnUiThread(() -> {
            picker.frames.clear();
            picker.frames.addAll(frames);
            done();
        });
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<FrameWidgetBean>> nodes) {
        onResult(nodes);
    }

    @Override
    public void onUpgrade(String message) {
    }

    @Override
    public void onFail(Throwable error) {
        activity.runOnUiThread(this::done);
    }

    private void done() {
        if (!activity.isDestroyed()) {
            activity.getBinding().loadingView.setVisibility(View.GONE);
            picker.notifyDataSetChanged();
        }
    }
}
