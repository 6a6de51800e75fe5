package com.welrovan.os14.launcher.spatial;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The spatial registry that the desktop pet's mediator fills: the boxes by id, in the order registered. */
final class DefaultSpatialRegistry extends SpatialRegistry {
    private final LinkedHashMap<String, SpatialBox> boxes = new LinkedHashMap<>();

    @Override
    public synchronized List<SpatialBox> getSnapshot() {
        return new ArrayList<>(boxes.values());
    }

    @Override
    public synchronized void register(SpatialBox box) {
        boxes.put(box.getElementId(), box);
    }

    @Override
    public synchronized void unregister(String elementId) {
        boxes.remove(elementId);
    }

    @Override
    public synchronized void clear() {
        boxes.clear();
    }
}
