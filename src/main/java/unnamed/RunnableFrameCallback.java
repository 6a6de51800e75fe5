package unnamed;

import android.view.Choreographer;

/**
 * Adapter that converts a {@link Runnable} to a {@link Choreographer.FrameCallback}.
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Frame time is ignored; the runnable runs once for each posted frame callback.
     */
    @Override
    public void doFrame(long frameTimeNs) {
        runnable.run();
    }
}
