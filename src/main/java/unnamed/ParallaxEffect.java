package unnamed;

/**
 * Moves a wallpaper layer against the device's tilt; the sensitivities scale the shift on each
 * axis, 0.5 being the default.
 */
public final class ParallaxEffect extends LayerEffect {
    public float sensitivityX;
    public float sensitivityY;

    public ParallaxEffect(float sensitivityX, float sensitivityY) {
        this.sensitivityX = sensitivityX;
        this.sensitivityY = sensitivityY;
    }
}
