/*
 * Both methods look up a field named messageInfo with getDeclaredField, so only a field declared
 * on the class itself counts, not an inherited one. messageInfoFor reads it with get(null), as a
 * static field, and wraps any reflection failure in a RuntimeException.
 */
package unnamed;

/** Describes message classes that carry their own description (a static messageInfo field). */
public final class GeneratedMessageInfoSource implements MessageInfoSource {
    public static final GeneratedMessageInfoSource INSTANCE = new GeneratedMessageInfoSource();

    @Override
    public boolean isSupported(Class messageType) {
        try {
            messageType.getDeclaredField("messageInfo");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    @Override
    public Object messageInfoFor(Class messageType) {
        try {
            return messageType.getDeclaredField("messageInfo").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
