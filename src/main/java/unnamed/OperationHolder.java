package unnamed;

/** Holds one fragment change of a transition effect. */
public class OperationHolder {
    public final i0 operation;

    public OperationHolder(i0 operation) {
        this.operation = operation;
    }
}
