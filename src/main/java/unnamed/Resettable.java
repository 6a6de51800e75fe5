package unnamed;

/** Told to reset what it holds. */
public interface Resettable {
    void onReset();
}
