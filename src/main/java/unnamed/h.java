package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transition effect shared by several fragment changes, one record per change. */
public final class h {
    public final List<TransitionRecord> c = new ArrayList<>();
}
