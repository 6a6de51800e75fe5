package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog whose content sits in a full-window frame: a tap on the frame outside the content
 * cancels the dialog when it is cancelable and cancels on outside touches ({@link
 * SwitchClickListener} type 3). Unless set, the theme decides the latter.
 */
public class CancelableDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /** Whether {@link #canceledOnTouchOutside} has been set or read from the theme. */
    public boolean canceledOnTouchOutsideSet;

    public CancelableDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(View view) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setOnClickListener(new SwitchClickListener(3, this));
        // Taps on the content itself do not reach the frame.
        view.setClickable(true);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        super.setContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
