package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies data to a json object.
 */
public interface JsonApplier {
    /**
     * The method returns void, so implementations write into the passed object instead of building
     * a new one.
     */
    void applyTo(JSONObject jSONObject) throws JSONException;
}
