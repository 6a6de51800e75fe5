package unnamed;

/** Stand-in for Compose ui's Modifier, which the copies only hand on. */
public interface UiModifier {
}
