/*
 * Process-wide pool and factory instances, created once when the class loads.
 */
package unnamed;

public abstract class SharedHolders {
    public static final ObjectPool first = new ObjectPool(3);
    public static final SharedFactory second = new SharedFactory(21);
}
