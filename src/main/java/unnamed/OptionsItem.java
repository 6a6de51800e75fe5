/*
 * Value object that pairs a display name with a resource id, with equality and hashing over both
 * fields.
 */
package unnamed;

/**
 * 选项项实体
 */
public final class OptionsItem {

    public final String name;

    public final int resId;

    public OptionsItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OptionsItem)) return false;
            OptionsItem options = (OptionsItem) obj;
            if (ObjectEquality.areEqual(name, options.name) && resId == options.resId) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) with resId 2 gives 97 * 31 + 2 = 3009.
        return name.hashCode() * 31 + resId;
    }

    @Override
    public final String toString() {
        return "OptionsItem(name=" + name + ", resId=" + resId + ")";
    }
}
