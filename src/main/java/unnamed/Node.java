package unnamed;

/** A node that a wrapper holds. */
public class Node {
}
