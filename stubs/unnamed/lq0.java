package unnamed;

/** Stand-in for the remember manager that SlotGroupMover gets and leaves alone. */
public class lq0 {
}
