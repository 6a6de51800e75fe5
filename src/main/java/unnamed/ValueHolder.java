/*
 * A state record holding a single value: copy makes a new record with the same reference, and
 * copyFrom takes the value from another ValueHolder.
 */
package unnamed;

public final class ValueHolder extends StateRecordBase {
    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final StateRecordBase copy() {
        return new ValueHolder(this.value);
    }

    @Override
    public final void copyFrom(StateRecordBase other) {
        other.getClass();
        // Throws ClassCastException when other is a different record type.
        this.value = ((ValueHolder) other).value;
    }
}
