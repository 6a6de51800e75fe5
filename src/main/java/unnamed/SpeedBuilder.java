package unnamed;

/** Builds a speed. */
public class SpeedBuilder {
}
