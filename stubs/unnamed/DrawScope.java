package unnamed;

/** Compose runtime's change-list operation's arguments ({@link af0}) under the name that DefaultModifier and DefaultSurfaceStyle take. */
public class DrawScope extends af0 {
}
