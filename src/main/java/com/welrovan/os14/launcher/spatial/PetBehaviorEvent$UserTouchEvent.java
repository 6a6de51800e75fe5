/*
 * A touch event at priority 1 that keeps the raw float coordinates. Its dedupe key is built by
 * PrefKeyBuilder from the coordinates cut to int, along with the "touch:" and ":" strings.
 */
package com.welrovan.os14.launcher.spatial;

import unnamed.PrefKeyBuilder;

public final class PetBehaviorEvent$UserTouchEvent extends PetBehaviorEvent {

    private final float x;
    private final float y;

    public PetBehaviorEvent$UserTouchEvent(float x, float y) {
        // The casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0 before the key is
        // built.
        super(1, PrefKeyBuilder.buildKey((int) x, (int) y, "touch:", ":"));
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PetBehaviorEvent$UserTouchEvent)) return false;
        PetBehaviorEvent$UserTouchEvent other = (PetBehaviorEvent$UserTouchEvent) o;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which agrees with
        // floatToIntBits in hashCode.
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(x);
        return result * 31 + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "UserTouchEvent(x=" + x + ", y=" + y + ")";
    }
}
