package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag that a new frame has arrived in a texture: FrameAvailableListener sets it on the
 * thread the texture reports on, and the drawing side takes it.
 */
public final class FrameTextureHolder {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
