/*
 * Mutable record that holds a name, a value and a map of parameters.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigEntry {
    public String name;
    public String value;
    public HashMap params;
}
