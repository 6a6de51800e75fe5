package unnamed;

/** An icon pack by name; the unnamed one is the built-in pack. */
public final class IconPack {
    public final String name;

    public IconPack() {
        this(null);
    }

    public IconPack(String name) {
        this.name = name;
    }
}
