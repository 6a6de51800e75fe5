package unnamed;

import android.net.Uri;

/** A video on the device: its file path, when it was added, its name, its length and its uri. */
public final class VideoItem {
    public final String path;
    /** When the video was added, in seconds since 1970. */
    public final long time;
    public final String name;
    /** The length in milliseconds. */
    public final long duration;
    public final Uri uri;

    public VideoItem(String path, long time, String name, long duration, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.duration = duration;
        this.uri = uri;
    }
}
