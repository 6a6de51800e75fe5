package unnamed;

/**
 * Stand-in for Compose collection's mutable scatter map, of which ControlBytes makes only the
 * shared empty one when it loads: it keeps the capacity that it is made with.
 */
public final class SeedGenerator {
    public final int initialCapacity;

    public SeedGenerator(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
