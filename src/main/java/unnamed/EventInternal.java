/*
 * Holds one transport event as an immutable-field value: transport name, optional integer code,
 * encoded payload, event and uptime timestamps, and a string metadata map. The metadata getters
 * fall back to defaults for absent keys. toBuilder copies everything into an EventBuilder with a
 * fresh map, and equals and hashCode both cover all six fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Maps string keys to string values, which the getters read directly or parse.
     */
    public final Map autoMetadata;

    /**
     * The given map is stored as is, not copied, so later changes by the caller show through here.
     */
    public EventInternal(final String transportName, final Integer code, final EncodedPayload encodedPayload, final long eventMillis, final long uptimeMillis, final HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    /**
     * An absent key or a null value yields an empty string rather than null.
     */
    public final String getStringMetadata(final String key) {
        final String s2 = (String)this.autoMetadata.get(key);
        String empty;
        if (s2 == null) {
            empty = "";
        }
        else {
            empty = s2;
        }
        return empty;
    }

    /**
     * An absent key gives 0, and a stored "42" gives 42; a stored value that is not an integer
     * makes Integer.valueOf throw NumberFormatException.
     */
    public final int getIntMetadata(final String key) {
        final String s2 = (String)this.autoMetadata.get(key);
        int intValue;
        if (s2 == null) {
            intValue = 0;
        }
        else {
            intValue = Integer.valueOf(s2);
        }
        return intValue;
    }

    /**
     * A null transport name or payload is reported and yields null instead of a builder. The
     * metadata map is copied so edits to the builder leave this event untouched.
     */
    public final EventBuilder toBuilder() {
        final EventBuilder builder = new EventBuilder();
        final String transportName = this.transportName;
        if (transportName == null) {
            ErrorReporter.report("Null transportName");
            return null;
        }
        builder.transportName = transportName;
        builder.code = this.code;
        final EncodedPayload encodedPayload = this.encodedPayload;
        if (encodedPayload == null) {
            ErrorReporter.report("Null encodedPayload");
            return null;
        }
        builder.encodedPayload = encodedPayload;
        builder.eventMillis = this.eventMillis;
        builder.uptimeMillis = this.uptimeMillis;
        builder.autoMetadata = new HashMap(this.autoMetadata);
        return builder;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof EventInternal) {
            final EventInternal eventInternal = (EventInternal)o;
            if (!this.transportName.equals(eventInternal.transportName)) {
                return false;
            }
            final Integer code = this.code;
            // code is the only field compared with a null check, since it is the only one allowed
            // to be absent.
            if (code == null) {
                if (eventInternal.code != null) {
                    return false;
                }
            }
            else if (!code.equals(eventInternal.code)) {
                return false;
            }
            if (!this.encodedPayload.equals(eventInternal.encodedPayload)) {
                return false;
            }
            if (this.eventMillis != eventInternal.eventMillis) {
                return false;
            }
            final long uptimeMillis = this.uptimeMillis;
            if (uptimeMillis != eventInternal.uptimeMillis) {
                return false;
            }
            if (!this.autoMetadata.equals(eventInternal.autoMetadata)) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and multiplied by 1000003. Longs are folded as x ^ (x >>>
        // 32), and a null code adds 0, matching equals.
        final int n = (this.transportName.hashCode() ^ 0xF4243) * 1000003;
        final Integer code = this.code;
        final int n2 = (n ^ ((code == null) ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode();
        final long eventMillis = this.eventMillis;
        final long uptimeMillis = this.uptimeMillis;
        return (((int)(eventMillis ^ eventMillis >>> 32) ^ n2) * 1000003 ^ (int)(uptimeMillis ^ uptimeMillis >>> 32)) * 1000003 ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
