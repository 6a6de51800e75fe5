package com.welrovan.os14.launcher.spatial;

/** Told of the events that BehaviorEventBus delivers to the desktop pet. */
public interface BehaviorListener {
    void onBehaviorEvent(PetBehaviorEvent event);
}
