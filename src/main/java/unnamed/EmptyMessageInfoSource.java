/*
 * Answers false for every message type, so a caller that checks isSupported first never reaches
 * messageInfoFor, which throws.
 */
package unnamed;

/** Describes no message class. */
public final class EmptyMessageInfoSource implements MessageInfoSource {
    @Override
    public boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public Object messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
