package unnamed;

/** Holds the completion of a start-up task ({@link TaskRunnable4} kind 28). */
public final class TaskHolder {
    public final TaskCompletion completion = new TaskCompletion();
}
