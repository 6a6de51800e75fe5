/*
 * Chains MessageInfoSource instances, and their order decides which one describes a type that
 * several support.
 */
package unnamed;

/** Asks its sources in turn; the first that supports a class describes it. */
public final class CompositeMessageInfoSource implements MessageInfoSource {
    /**
     * Must be assigned before either method is called, because the loops read it directly.
     */
    public MessageInfoSource[] sources;

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class messageType) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(messageType)) {
                return source.messageInfoFor(messageType);
            }
        }
        // Reached only when no source supports the type, which includes an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
