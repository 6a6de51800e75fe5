package unnamed;

/**
 * How one layer of a live wallpaper moves; each kind of movement is a subclass.
 */
public abstract class LayerEffect {
}
