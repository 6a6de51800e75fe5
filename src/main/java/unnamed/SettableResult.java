package unnamed;

/** The result of a queued request, set once: a value, or the error it failed with. */
public final class SettableResult extends PendingValue {
}
