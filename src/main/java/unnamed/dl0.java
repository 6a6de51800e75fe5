package unnamed;

import com.google.gson.JsonIOException;

/** Fails a type that cannot be built. */
public final class dl0 {
    private dl0() {
    }

    /** Throws JsonIOException with the message followed by the type. */
    public static void d(Object type, String message) {
        throw new JsonIOException(message + type);
    }
}
