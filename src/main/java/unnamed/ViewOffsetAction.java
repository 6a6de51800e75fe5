package unnamed;

import android.view.View;

/**
 * Moves a pull-down panel after it has been laid out. Kind 1: the panel goes fully above its top
 * edge, hidden until it is pulled down.
 */
public final class ViewOffsetAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewOffsetAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.setTranslationY(-view.getHeight());
        }
    }
}
