package unnamed;

/** Told when something has been applied. */
public interface ApplyCallback {
    void onApplied();
}
