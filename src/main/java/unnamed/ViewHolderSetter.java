package unnamed;

/** A slot that a posted task fills in ({@link TaskRunnable4} kind 0). */
public final class ViewHolderSetter {
    public Object value;
}
