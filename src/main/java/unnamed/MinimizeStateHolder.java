package unnamed;

import android.os.Bundle;

/** Tells its callback, on the main thread, that a minimized screen has been restored. */
public final class MinimizeStateHolder {
    /** Told that the screen came back, with the state it saved when minimized. */
    public interface Callback {
        void onUnminimized(Bundle state);
    }

    public final Callback callback;

    public MinimizeStateHolder(Callback callback) {
        this.callback = callback;
    }
}
