/*
 * Holds a timestamp in milliseconds, given at construction, and returns it from getTimestamp.
 */
package unnamed;

public final class TimestampProvider extends ColorContrastUtils {

    public final long timestampMillis;

    public TimestampProvider(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final long getTimestamp() {
        return timestampMillis;
    }
}
