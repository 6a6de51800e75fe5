package unnamed;

import android.os.Trace;

/** Opens trace sections for the request callbacks. */
public final class UploadLogger {
    private UploadLogger() {
    }

    public static void beginTrace(String name) {
        Trace.beginSection(TraceUtils.sectionName(name));
    }
}
