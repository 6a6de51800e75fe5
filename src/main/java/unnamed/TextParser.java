package unnamed;

import java.util.Map;

/** Guava's Maps.equalsImpl: a map equals another map with the same entries. */
public final class TextParser {
    public static boolean mapEquals(Object other, Map map) {
        return map == other || (other instanceof Map && map.entrySet().equals(((Map) other).entrySet()));
    }
}
