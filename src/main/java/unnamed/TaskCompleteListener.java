package unnamed;

/** Told when a task is complete. */
public interface TaskCompleteListener {
    void onComplete();
}
