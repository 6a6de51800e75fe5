package unnamed;

import java.util.ArrayList;

/**
 * Told how a load goes, in the way of its role: an applied option succeeded or failed; or a
 * download progressed, failed or delivered its items.
 */
public interface LoadCallback {
    default void onSuccess() {
    }

    default void onError(Throwable error) {
    }

    default void onProgress(int percent) {
    }

    default void onLoadFailed() {
    }

    default void onLoadSucceeded(ArrayList items) {
    }
}
