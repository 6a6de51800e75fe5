package unnamed;

/** Two values that go together, such as a hue and the value that applies from it on. */
public final class ColorPair {
    public final Object first;
    public final Object second;

    public ColorPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
