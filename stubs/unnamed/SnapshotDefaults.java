package unnamed;

/** Stand-in for a Compose runtime constant that ObservableFloatHolder reads and does not use. */
public final class SnapshotDefaults {
    public static final int MODE = 0;

    private SnapshotDefaults() {
    }
}
