/*
 * Base for pet behavior events: each carries an integer priority and a string dedupe key, both set
 * once by the subclass constructor.
 */
package com.welrovan.os14.launcher.spatial;

public abstract class PetBehaviorEvent {

    private final int priority;
    private final String dedupeKey;

    public PetBehaviorEvent(int priority, String dedupeKey) {
        this.priority = priority;
        this.dedupeKey = dedupeKey;
    }

    public final String getDedupeKey() {
        return dedupeKey;
    }

    public final int getPriority() {
        return priority;
    }
}
