package unnamed;

/** Holds one fragment change of a transition effect. */
public class OperationHolder {
    public final FragmentOperation operation;

    public OperationHolder(FragmentOperation operation) {
        this.operation = operation;
    }
}
