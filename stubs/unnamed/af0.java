package unnamed;

/** Stand-in for the int arguments of a change-list operation (Compose runtime keeps them to itself). */
public class af0 {
    private final int[] ints;

    public af0(int... ints) {
        this.ints = ints;
    }

    public int getInt(int index) {
        return ints[index];
    }
}
