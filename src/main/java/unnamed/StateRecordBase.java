package unnamed;

/** One record of a state's value; records are copied to make new versions. */
public abstract class StateRecordBase {
    public abstract StateRecordBase copy();

    public abstract void copyFrom(StateRecordBase other);
}
