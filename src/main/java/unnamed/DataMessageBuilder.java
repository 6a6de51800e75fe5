package unnamed;

/** Builds on a message it holds; copy gives another builder of the same message. */
public class DataMessageBuilder {
    public final DataMessage holder;

    public DataMessageBuilder(DataMessage holder) {
        this.holder = holder;
    }

    public DataMessageBuilder copy() {
        return new DataMessageBuilder(holder);
    }
}
