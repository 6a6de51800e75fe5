package unnamed;

/** Stand-in for Compose ui-text's ParagraphStyle; the copies only compare and hash it. */
public class ParagraphStyle {
}
