package unnamed;

/** Stand-in for Compose foundation's InteractionSource, which a ripple node keeps. */
public interface InteractionSource {
}
