package unnamed;

/** Follows the children of a {@link TrackerOwner} as they start and finish. */
public abstract class ChildTracker {
    public abstract void onStarted();

    public abstract void onChildFinished();

    /** Called once a child's work is done, whether it returned or threw. */
    public void onComplete() {
        onChildFinished();
    }
}
