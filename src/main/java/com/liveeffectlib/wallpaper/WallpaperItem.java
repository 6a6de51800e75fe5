package com.liveeffectlib.wallpaper;

/**
 * A wallpaper of the live-wallpaper store: its name and type, where its package is downloaded
 * from, whether it has been and where it is kept.
 */
public class WallpaperItem implements java.io.Serializable {
    public String name;
    public int type;
    public String wallpaperUrl;
    public boolean downloaded;
    public String localPath;
}
