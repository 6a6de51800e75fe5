/*
 * Turns any value into a Gson JSON tree with one shared default-configured Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Values as JSON trees. */
public final class JsonValues {
    private static final Gson GSON = new Gson();

    public static JsonElement toJsonElement(Object value) {
        return GSON.toJsonTree(value);
    }
}
