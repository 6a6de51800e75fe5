package unnamed;

import java.util.List;

/** The item a screen has selected, handed to each of its listeners in turn. */
public final class SelectionCallback {
    public final int kind;
    public Object item;

    public SelectionCallback(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    /** Tells every listener of the list about the item. */
    public void notifyAll(List<ItemListener> listeners) {
        new SwitchRunnable2(5, listeners, this).run();
    }
}
