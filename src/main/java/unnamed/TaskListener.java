package unnamed;

/** Receives the result of a task. */
public interface TaskListener {
    void onResult(Object result);
}
