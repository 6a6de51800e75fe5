package unnamed;

import android.content.Context;

import com.welrovan.os14.launcher.guide.ThemeSelectFragment;

/**
 * Work of a screen with its context, run off the main thread. Kind 7 (as TaskRunnable2, which is
 * not built yet, has it) copies the first-run guide's bundled themes and marks them loaded.
 */
public final class ContextTask implements Runnable {
    private final ThemeSelectFragment fragment;
    private final Context context;

    public ContextTask(int kind, ThemeSelectFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        ThemeSelectFragment.prepareThemes(fragment, context);
    }
}
