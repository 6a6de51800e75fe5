/*
 * Holds the UNSET constant; its static initializer builds an InitialSpec and an InitialVariant and
 * discards both.
 */
package unnamed;

public abstract class Constants2 {
    public static final int UNSET = 0;

    static {
        new InitialSpec(3, null);
        new InitialVariant(3, null, 0);
    }
}
