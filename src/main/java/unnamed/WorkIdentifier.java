package unnamed;

/**
 * Names one piece of scheduled background work.
 */
public final class WorkIdentifier {
    public final String workId;

    public WorkIdentifier(String workId) {
        this.workId = workId;
    }
}
