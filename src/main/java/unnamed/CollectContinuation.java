package unnamed;

/**
 * The state of a suspended ViewHolderHub.collectFlow call: which step it is at (label, whose sign
 * bit marks a frame being resumed) and the outcome it was resumed with, which is handed on to the
 * caller's continuation.
 */
public final class CollectContinuation implements TaskContinuation {
    public final ViewHolderHub hub;
    public final TaskContinuation completion;
    public int label;
    public Object result;

    public CollectContinuation(ViewHolderHub hub, TaskContinuation completion) {
        this.hub = hub;
        this.completion = completion;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        completion.resumeWith(result);
    }
}
