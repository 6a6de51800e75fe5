/*
 * Stand-in for androidx.core's WindowInsetsAnimationCompat as the insets animation callback
 * (VarintReader, which R8 merged with protobuf's varint reader) takes it in bind; nothing of it is
 * called.
 */
package unnamed;

public interface Bindable {
}
