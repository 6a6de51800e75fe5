package unnamed;

/** Takes the values a stream emits, one by one. */
public interface StreamCollector {
    Object emit(Object value, TaskContinuation continuation);
}
