/*
 * Holds, unchanged after construction, one pointer's id, time, position, pressed state and
 * pressure now and at the previous event, with its type, history, scroll delta and original
 * position.
 */
package unnamed;

import java.util.List;

/** A pointer's state now and at the event before, as handed to the touch handlers. */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * These previous values let a handler tell a change: down true with previousDown false is a
     * new press.
     */
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final List<Object> historical;
    public final long scrollDelta;
    public final long originalPosition;

    /**
     * Stores every value as given, with no checks; the historical list is kept as passed in.
     */
    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, List<Object> historical, long scrollDelta,
            long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
