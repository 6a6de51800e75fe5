/*
 * Declares one getter through which implementers hand out their ItemHolder.
 */
package unnamed;

public interface HolderProvider {
    ItemHolder getHolder();
}
