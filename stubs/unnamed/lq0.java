package unnamed;

/** Stand-in for Compose runtime's remember manager that SlotGroupMover gets and leaves alone. */
public class lq0 {
}
