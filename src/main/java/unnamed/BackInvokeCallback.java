package unnamed;

import android.window.OnBackInvokedCallback;

/** Runs the screen's back handling when the system reports a back gesture. */
public final class BackInvokeCallback implements OnBackInvokedCallback {
    private final Runnable onBack;

    public BackInvokeCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
