package unnamed;

import android.view.Choreographer;

import com.welrovan.os14.launcher.spatial.PetMediator;

/** The frame on which the desktop pet gets the icons and widgets on screen once more. */
public final class SpatialSyncFrameCallback implements Choreographer.FrameCallback {
    private final PetMediator mediator;

    public SpatialSyncFrameCallback(PetMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        PetMediator.clearSpatialSyncPending(mediator);
        mediator.pushSpatialTargets();
    }
}
