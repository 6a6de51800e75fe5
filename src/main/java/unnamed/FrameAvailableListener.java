/*
 * Sets the target holder's frameAvailable flag to true each time the SurfaceTexture reports a new
 * frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameTextureHolder target;

    public FrameAvailableListener(FrameTextureHolder target) {
        this.target = target;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        target.frameAvailable.set(true);
    }
}
