/* Stand-in for androidx.savedstate's SavedStateRegistry as its saved-state controllers use it. */
package unnamed;

import java.util.LinkedHashMap;

/** The providers of saved state, by key; a key is registered once. */
public final class Registry {
    public final LinkedHashMap<String, Object> providers = new LinkedHashMap<>();

    public void put(String key, Object provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
