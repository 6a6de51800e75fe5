/*
 * Carries one store wallpaper's data in public fields and writes them to a Parcel.
 * PreviewActivity.start passes it as the extra_wallpaper_item extra, and the preview uses name for
 * its title and folder, tags for its suggestions and wallpaperUrl for the download.
 */
package com.liveeffectlib.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiParcelCreator;

/**
 * A wallpaper of the live-wallpaper store: its names, links, tags, size, kind, likes, where its
 * package is downloaded from, where it is kept and whether it is downloaded or liked.
 */
public class WallpaperItem implements Parcelable {
    public static final Parcelable.Creator<WallpaperItem> CREATOR = new MultiParcelCreator(23);
    public String name;
    public String thumbnailUrl;
    public String wallpaperUrl;
    public boolean isNew;
    public String[] tags;
    public String[] categories;
    public String packageName;
    public long size;
    public int width;
    public int height;
    public int type;
    public int likes;
    public String videoUrl;
    public String localPath;
    public String previewPath;
    public long updateTime;
    public boolean downloaded;
    public long downloadTime;
    public boolean favorite;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all nineteen fields in declaration order: arrays through writeStringArray, which
        // accepts null, size and both times as longs, and the three booleans as a 1 or 0 byte. A
        // reader must take them in the same order and types.
        dest.writeString(name);
        dest.writeString(thumbnailUrl);
        dest.writeString(wallpaperUrl);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeStringArray(tags);
        dest.writeStringArray(categories);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(type);
        dest.writeInt(likes);
        dest.writeString(videoUrl);
        dest.writeString(localPath);
        dest.writeString(previewPath);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeLong(downloadTime);
        dest.writeByte((byte) (favorite ? 1 : 0));
    }
}
