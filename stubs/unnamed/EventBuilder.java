/*
 * Stand-in for two library classes that R8 merged under one name: datatransport's
 * EventInternal.Builder, and AndroidSVG's renderer as its text-bounds pass reads it.
 */
package unnamed;

import android.util.Log;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public long eventMillis;
    public long uptimeMillis;
    public Map autoMetadata;
    /** The renderer's current DrawState. */
    public Object state;

    public boolean isVisible() {
        return ((DrawState) state).visible;
    }

    public static void warn(String format, Object... args) {
        Log.w("SVGAndroidRenderer", String.format(format, args));
    }
}
