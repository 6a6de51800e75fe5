package unnamed;

import java.util.ArrayList;

/**
 * Draws a live wallpaper from its items, one layer per item. Every layer moves with a parallax
 * effect built from the renderer's sensitivities.
 */
public final class LiveWallpaperRenderer {
    public ArrayList items = new ArrayList();
    public ArrayList<WallpaperLayer> layers = new ArrayList<>();
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;

    /** Rebuilds the layers from items. */
    public void reload() {
        ArrayList<WallpaperLayer> newLayers = new ArrayList<>();
        for (Object item : items) {
            newLayers.add(new WallpaperLayer(item, new ParallaxEffect(sensitivityX, sensitivityY)));
        }
        layers = newLayers;
    }
}
