package unnamed;

/** The direction a selection handle is moved in. */
public enum Direction {
    BEFORE,
    ON,
    AFTER
}
