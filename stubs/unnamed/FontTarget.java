package unnamed;

/** Stand-in for Compose ui-graphics' Brush, the type of a foreground style's brush; none is built here. */
public abstract class FontTarget {
}
