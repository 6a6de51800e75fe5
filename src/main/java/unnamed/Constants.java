/*
 * Holds the default mode value, zero.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT_MODE = 0;

    static {
        Constants.class.getClassLoader();
    }
}
