/*
 * Instance entry point to FrozenList.copyOf, with the same null and empty rules.
 */
package unnamed;

import java.util.Collection;

/** Makes frozen lists. */
public final class FrozenListFactory {
    public FrozenList of(Collection items) {
        return FrozenList.copyOf(items);
    }
}
