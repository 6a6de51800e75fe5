package unnamed;

import android.view.View;

/**
 * Runnable that a background task posts back to its view's thread with a value it worked out.
 * Kind 3: the task is a {@link SwitchCallable} on a clock view, and the value is the side padding
 * that centres the view's content in its grid cell.
 */
public final class DelayedPoster implements Runnable {
    public final Object source;
    public final int value;
    public final int kind;

    public DelayedPoster(Object source, int value, int kind) {
        this.source = source;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            View view = (View) ((SwitchCallable) source).target;
            view.setPadding(value, view.getPaddingTop(), value, view.getPaddingBottom());
        }
    }
}
