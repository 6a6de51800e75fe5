package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose items are keyed by c, the key of what they show. */
public abstract class t74 extends RecyclerView.Adapter {
    public Object c;
}
