package unnamed;

/** The ratio the wallpaper scrolls by, relative to the home screen. */
public interface ParallaxRatioSource {
    float getRatio();
}
