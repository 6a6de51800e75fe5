/*
 * An event at priority 2 that carries an app package name and its badge count. Its dedupe key is
 * "badge:" plus the package, so "a.b" gives "badge:a.b". Two events for one package therefore
 * share a key even when their counts differ.
 */
package com.welrovan.os14.launcher.spatial;

import unnamed.ObjectEquality;

public final class PetBehaviorEvent$BadgeChangedEvent extends PetBehaviorEvent {

    private final String packageName;
    private final int badgeCount;

    public PetBehaviorEvent$BadgeChangedEvent(String packageName, int badgeCount) {
        super(2, "badge:" + packageName);
        this.packageName = packageName;
        this.badgeCount = badgeCount;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PetBehaviorEvent$BadgeChangedEvent)) return false;
        PetBehaviorEvent$BadgeChangedEvent other = (PetBehaviorEvent$BadgeChangedEvent) o;
        // Equality checks the count as well, so events that share a dedupe key can still be
        // unequal.
        return ObjectEquality.areEqual(packageName, other.packageName) && badgeCount == other.badgeCount;
    }

    @Override
    public int hashCode() {
        // A null package name makes this throw NullPointerException, although equals accepts null.
        return packageName.hashCode() * 31 + badgeCount;
    }

    @Override
    public String toString() {
        return "BadgeChangedEvent(packageName=" + packageName + ", badgeCount=" + badgeCount + ")";
    }
}
