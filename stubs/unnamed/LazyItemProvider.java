package unnamed;

/**
 * Stand-in for Compose foundation's lazy layout item interfaces, which R8 joined: a measured item as
 * the lazy list reads it, and a provider that composes the item at an index.
 */
public interface LazyItemProvider {
    int getPlaceablesCount();

    int getOffset();

    int getAfterContentPadding();

    Object getContentType(int index);

    long getMainAxisOffset(int index);

    int getSpacing();

    Object getKey();

    /** Composes the item at index; a measured item (LazyListItem) composes none, as in the joined build. */
    default void item(int index, Object key, androidx.compose.runtime.Composer composer, int changed) {
        throw new AbstractMethodError("a measured item composes no content");
    }
}
