package unnamed;

/** Stand-in for Compose ui-graphics' DrawStyle; the copies only compare and hash it. */
public class DrawStyle {
}
