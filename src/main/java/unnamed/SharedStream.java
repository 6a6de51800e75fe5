package unnamed;

/** A stream shared by all its collectors; collecting it never ends on its own. */
public interface SharedStream {
    Object collect(StreamCollector collector, TaskContinuation continuation);
}
