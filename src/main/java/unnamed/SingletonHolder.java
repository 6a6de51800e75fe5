/*
 * A shared instance plus a static mutable counter shared by all callers.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static int counter;
}
