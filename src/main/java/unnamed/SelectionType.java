package unnamed;

/** How a text selection shows: as a cursor or as a selected range. */
public enum SelectionType {
    Cursor,
    Selection
}
