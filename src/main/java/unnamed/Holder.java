package unnamed;

/** A mutable reference: the value a caller keeps here, and an action waiting to run. */
public final class Holder {
    public final int kind;
    public Object target;
    public Object pendingAction;

    public Holder(int kind) {
        this.kind = kind;
    }

    public Holder() {
        this(0);
    }

    /** The held day info, for the calendar widget: the same slot as target. */
    public Object getDayInfo() {
        return target;
    }

    public void setDayInfo(Object dayInfo) {
        this.target = dayInfo;
    }
}
