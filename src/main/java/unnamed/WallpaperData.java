package unnamed;

import java.io.Serializable;

/**
 * A wallpaper of the store's list: its name, preview image, and whether the store recommends it.
 */
public class WallpaperData implements Serializable {
    public final String name;
    public final String previewUrl;
    public final boolean recommended;

    public WallpaperData(String name, String previewUrl, boolean recommended) {
        this.name = name;
        this.previewUrl = previewUrl;
        this.recommended = recommended;
    }
}
