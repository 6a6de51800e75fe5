package unnamed;

import android.os.Trace;

/** Opens the trace section of an upload callback. */
public final class TraceLogger {
    private TraceLogger() {
    }

    public static void debug(String name) {
        Trace.beginSection(TraceUtils.sectionName(name));
    }
}
