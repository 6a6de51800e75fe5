package unnamed;

/** The record of one fragment change in a transition effect. */
public final class TransitionRecord extends OperationHolder {
    public TransitionRecord(FragmentOperation operation) {
        super(operation);
    }
}
