package com.welrovan.os14.launcher.icon;

/**
 * How icon corners are cut: the corner type and how strongly it rounds.
 */
public class CornerConfig {
    private final float strength;
    private final int cornerType;

    public CornerConfig(float strength, int cornerType) {
        this.strength = strength;
        this.cornerType = cornerType;
    }

    public float getStrength() {
        return strength;
    }

    public int getCornerType() {
        return cornerType;
    }
}
