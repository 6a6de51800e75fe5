package unnamed;

/** An item waiting to be handled once its filter allows it; the id names it in the store. */
public final class WallpaperItem2 {
    public final String id;
    /** The condition the item waits on; ItemFilter.DEFAULT means none. */
    public Object filter;

    public WallpaperItem2(String id, Object filter) {
        this.id = id;
        this.filter = filter;
    }
}
