package unnamed;

/** Stand-in for Compose foundation's measured lazy layout item as the lazy list reads it. */
public interface LazyItemProvider {
    int getPlaceablesCount();

    int getOffset();

    int getAfterContentPadding();

    Object getContentType(int index);

    long getMainAxisOffset(int index);

    int getSpacing();

    Object getKey();
}
