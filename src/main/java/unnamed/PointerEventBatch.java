package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pointers of one touch event. */
public final class PointerEventBatch {
    public final List<PointerData> pointers = new ArrayList<>();
}
