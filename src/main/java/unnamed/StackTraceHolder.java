package unnamed;

/** The stack trace that exceptions thrown only to stop a coroutine share: an empty one. */
public final class StackTraceHolder {
    public static final StackTraceElement[] frames = new StackTraceElement[0];
}
