package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What is known of a view holder across one layout: flags (1 disappeared, 4 pre info set,
 * 8 post info set) and the pre and post layout infos. Records are pooled.
 */
public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo pre;
    public RecyclerView.ItemAnimator.ItemHolderInfo post;

    public static InfoRecord obtain() {
        InfoRecord record = POOL.acquire();
        return record != null ? record : new InfoRecord();
    }
}
