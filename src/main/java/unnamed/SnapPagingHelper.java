package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a horizontal list to one page at a time. */
public final class SnapPagingHelper extends PagerSnapHelper {
    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
