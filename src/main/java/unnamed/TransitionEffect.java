package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transition effect shared by several fragment changes, one record per change. */
public final class TransitionEffect {
    public final List<TransitionRecord> records = new ArrayList<>();
}
