package unnamed;

/** Stand-in for Compose ui-text's TextStyle; the copies only hand it on. */
public class TextStyleSpec {
}
