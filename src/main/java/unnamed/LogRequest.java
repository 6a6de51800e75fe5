package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A batch of logged events to upload: its fields, in order, and its events. */
public final class LogRequest {
    public final Map fields = new LinkedHashMap();
    public final List events = new ArrayList();
}
