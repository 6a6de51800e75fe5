package unnamed;

/**
 * The tag of a track row in a track selection view: the track's index in its group.
 */
public final class TrackTag {
    public final int trackIndex;

    public TrackTag(int trackIndex) {
        this.trackIndex = trackIndex;
    }
}
