package unnamed;

/** The radius of a rounded corner in the 100-unit icon box; 50 makes a full half circle. */
public final class CornerRadius {
    public final float radius;

    public CornerRadius(float radius) {
        this.radius = radius;
    }
}
