package unnamed;

/** Told when a task is complete. */
public interface dr4 {
    void onComplete();
}
