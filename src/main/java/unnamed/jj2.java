package unnamed;

/** A storage callback that a file locator hands events to. */
public class jj2 {
}
