package com.liveeffectlib.wallpaper;

/** A wallpaper of the live-wallpaper store. */
public class WallpaperItem implements java.io.Serializable {
}
