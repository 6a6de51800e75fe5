package unnamed;

import java.util.Objects;

/** An entry of a grouped list: the group it belongs to and the key it is chosen by. */
public class TabEntry {
    public final String group;
    public final Object key;

    public TabEntry(String group, Object key) {
        this.group = group;
        this.key = key;
    }

    /** Whether this entry is the one the active key chooses. */
    public boolean isActive(Object activeKey) {
        return activeKey != null && Objects.equals(key, activeKey);
    }
}
