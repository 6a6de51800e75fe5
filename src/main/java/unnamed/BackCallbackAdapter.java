/*
 * Adapts the platform predictive-back animation callback to a progress handler. Start, progress
 * and cancel events reach the handler only while the owner has an active callback, and each
 * BackEvent is wrapped in BackEventData before it is passed on.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackOwner listener;
    public final BackProgressHandler progressSource;

    public BackCallbackAdapter(BackCallbackOwner callbackOwner, BackProgressHandler progressHandler) {
        this.listener = callbackOwner;
        this.progressSource = progressHandler;
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackCancelled() {
        if (this.listener.activeCallback != null) {
            this.progressSource.handleCancelled();
        }
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        this.progressSource.handleInvoked();
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.listener.activeCallback != null) {
            this.progressSource.handleProgressed(new BackEventData(backEvent));
        }
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackStarted(BackEvent backEvent) {
        if (this.listener.activeCallback != null) {
            this.progressSource.handleStarted(new BackEventData(backEvent));
        }
    }
}
