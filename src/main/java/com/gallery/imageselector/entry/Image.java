package com.gallery.imageselector.entry;

import android.net.Uri;

/** A picture on the device: its file path, when it was added, its name, its kind and its uri. */
public class Image {
    public final String path;
    /** When the picture was added, in seconds since 1970. */
    public final long time;
    public final String name;
    /** 1 for a still picture. */
    public final long mediaType;
    public final Uri uri;

    public Image(String path, long time, String name, long mediaType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mediaType = mediaType;
        this.uri = uri;
    }
}
