package unnamed;

import java.util.List;

/** The pointers of one touch event. */
public final class TouchBatch {
    public final List entries;

    public TouchBatch(List entries) {
        this.entries = entries;
    }
}
