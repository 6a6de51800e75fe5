package unnamed;

/** A message that a builder holds. */
public class DataMessage {
}
