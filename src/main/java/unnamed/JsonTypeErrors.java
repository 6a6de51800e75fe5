package unnamed;

import com.google.gson.JsonIOException;

/** Fails a type that cannot be built. */
public final class JsonTypeErrors {
    private JsonTypeErrors() {
    }

    /** Throws JsonIOException with the message followed by the type. */
    public static void fail(Object type, String message) {
        throw new JsonIOException(message + type);
    }
}
