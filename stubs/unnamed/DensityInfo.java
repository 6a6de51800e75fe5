package unnamed;

/** Stand-in for Compose ui-unit's Density: pixels per dp. */
public interface DensityInfo {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
