/* Stand-in for Guava's ImmutableSet, whose constructor Guava keeps package-private. */
package unnamed;

import java.util.AbstractSet;

/** A set that cannot be changed: add and remove throw. */
public abstract class ImmutableSetBase extends AbstractSet {
}
