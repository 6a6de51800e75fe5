package unnamed;

import android.view.View;

/** Kind 9: a tap on the single photo of a frame widget edits the frame's photo slot 0. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        FrameItemClickListener.editFrame((FrameHolder) target, 0);
    }
}
