package unnamed;

/** Stand-in for Compose ui-text's FontFamily; the copies only compare and hash it. */
public class FontFamily {
}
