package unnamed;

/** Where a pager stands: START before its first page has come. */
public enum PagerState {
    START
}
