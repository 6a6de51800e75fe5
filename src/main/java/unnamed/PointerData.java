package unnamed;

import java.util.List;

/**
 * One pointer of a touch event batch. Positions are packed offsets (x in the high 32 bits, y in
 * the low, each a float's bits).
 */
public final class PointerData {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List<Object> historical;
    public long scrollDelta;
    public long originalPosition;
}
