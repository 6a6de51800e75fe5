/*
 * Stand-in for protobuf's PrimitiveNonBoxingCollection, the marker of its primitive lists, which
 * hold no null: IterableAppender (protobuf's addAll, as the ads SDK carries it) adds them in bulk.
 */
package unnamed;

public interface TrustedCollection {
}
