package unnamed;

/** Takes the outcome of a load, or an activity's window layout (ActivityWindowTracker). */
public interface ResultConsumer {
    void accept(Object result);
}
