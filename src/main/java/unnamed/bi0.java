package unnamed;

/** Where an item view was before or after a layout, and the change flags of that layout. */
public class bi0 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int flags;
}
