package unnamed;

/** Stand-in for Compose ui-graphics' Shadow; the copies only compare and hash it. */
public class Shadow {
}
