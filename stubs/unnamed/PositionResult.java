package unnamed;

/** Stand-in for the popup offset that Compose ui's popup layout keeps, packed as an IntOffset. */
public final class PositionResult {
    public long offset;
}
