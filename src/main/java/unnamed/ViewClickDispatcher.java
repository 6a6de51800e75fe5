package unnamed;

import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;

/**
 * Kind 9: a tap on the single photo of a frame widget picks its photo in the frame editor
 * (SwitchClickListener kind 9), and elsewhere opens the editor at the frame's photo slot 0.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        FrameHolder holder = (FrameHolder) target;
        if (holder.context instanceof FrameEditActivity) {
            new SwitchClickListener(9, holder).onClick(v);
        } else {
            FrameItemClickListener.editFrame(holder, 0);
        }
    }
}
