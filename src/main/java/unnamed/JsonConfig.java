package unnamed;

import java.util.Map;

/**
 * How objects are written as JSON: the encoders of objects (a) and values (b) by class, the
 * fallback encoder (c), and whether null values are left out (d).
 */
public final class JsonConfig {
    public final Map a;
    public final Map b;
    public final Object c;
    public final boolean d;

    public JsonConfig(Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNulls;
    }
}
