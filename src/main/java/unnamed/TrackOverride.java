package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The tracks picked by hand in one track group, instead of the player's own choice.
 */
public final class TrackOverride {
    public final Object trackGroup;
    public final List<Integer> trackIndices;

    public TrackOverride(Object trackGroup, List<Integer> trackIndices) {
        this.trackGroup = trackGroup;
        this.trackIndices = Collections.unmodifiableList(trackIndices);
    }
}
