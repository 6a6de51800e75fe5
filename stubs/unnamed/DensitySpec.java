package unnamed;

/** Stand-in for Compose ui-unit's Density: pixels per dp and the user's font scale. */
public final class DensitySpec {
    public final float density;
    public final float fontScale;

    public DensitySpec(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
