/*
 * Plain holder of default playback settings; the constructor sets most fields to -1, with scale 1,
 * repeatCount 1, zero flags, a maxDuration of Long.MAX_VALUE and the default speed curve.
 */
package unnamed;

public final class PlaybackDefaults {
    public final float aspectRatio;
    public final long maxDuration;
    public final float scale;
    public final Speed defaultSpeed;
    public final int defaultFlags;
    public final int zOrder;
    public final int repeatCount;
    public final int priority;
    public final int defaultWidth;
    public final int defaultHeight;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final int minDuration;
    public final int minFrames;
    public final int maxFrames;
    public final int startIndex;
    public final int endIndex;
    /**
     * The only non-final field; it starts null and can be set after construction.
     */
    public String label;
    public final int extraFlags;

    public PlaybackDefaults() {
        SpeedBuilder defaultBuilder = Speed.DEFAULT;
        this.defaultSpeed = Curves.DEFAULT_CURVE;
        this.defaultWidth = -1;
        this.defaultHeight = -1;
        this.minWidth = -1;
        this.minHeight = -1;
        // Long.MAX_VALUE, the largest long, so any finite duration compares as below it.
        this.maxDuration = 0x7FFFFFFFFFFFFFFFL;
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.aspectRatio = -1f;
        this.scale = 1f;
        this.minDuration = -1;
        this.minFrames = -1;
        this.maxFrames = -1;
        this.startIndex = -1;
        this.endIndex = -1;
        // repeatCount is one of the few counts with a positive default.
        this.repeatCount = 1;
        this.priority = -1;
        this.zOrder = -1;
        this.defaultFlags = 0;
        this.extraFlags = 0;
    }
}
