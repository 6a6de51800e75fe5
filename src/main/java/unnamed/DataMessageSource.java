package unnamed;

/** Gives the message it holds. */
public interface DataMessageSource {
    DataMessage getHolder();
}
