package unnamed;

/** Stand-in for Compose ui-unit's Density as text layout reads it: pixels per dp and the user's font scale. */
public final class DensitySpec implements DensityInfo {
    public final float density;
    public final float fontScale;

    public DensitySpec(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
