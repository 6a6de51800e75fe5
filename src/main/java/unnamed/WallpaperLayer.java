package unnamed;

/**
 * One layer of a live wallpaper: the item it draws and the effect that moves it.
 */
public final class WallpaperLayer {
    public final Object item;
    public final LayerEffect effect;

    public WallpaperLayer(Object item, LayerEffect effect) {
        this.item = item;
        this.effect = effect;
    }
}
