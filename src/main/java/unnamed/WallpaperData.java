package unnamed;

import java.io.Serializable;

/**
 * A wallpaper of the store's list: its id, name, preview image, whether the store recommends it,
 * and its likes.
 */
public class WallpaperData implements Serializable {
    public String id;
    public String name;
    public String previewUrl;
    public boolean recommended;
    public boolean liked;
    public int likeCount;

    public WallpaperData() {
    }
}
