/* Stand-in for Guava's ImmutableCollection, whose constructor Guava keeps package-private. */
package unnamed;

import java.util.AbstractCollection;

/** A collection that cannot be changed: add and remove throw. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
}
