package unnamed;

/**
 * Stand-in for Compose runtime's change-list operation (the runtime keeps its operations to itself)
 * under the name that SlotGroupMover extends: made with the counts of its int and object arguments
 * and a third number, none of which is read here, it runs on the arguments, the applier, the slot
 * writer and the remember manager.
 */
public abstract class x04 {
    protected x04(int ints, int objects, int kind) {
    }

    public abstract void moveGroup(af0 arguments, LayoutNode2 applier, fe5 slots, lq0 rememberManager);

    /** The name of the int argument at index, for messages. */
    public String getParamName(int index) {
        return "int argument " + index;
    }
}
