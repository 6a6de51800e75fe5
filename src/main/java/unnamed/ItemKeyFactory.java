package unnamed;

/** The key a {@link WallpaperItem2} is cached under: its id. */
public final class ItemKeyFactory {
    private ItemKeyFactory() {
    }

    public static Object keyOf(WallpaperItem2 item) {
        return item.id;
    }
}
