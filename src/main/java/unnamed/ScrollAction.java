/*
 * Declares two constants, SKIP and TERMINATE, with no extra state.
 */
package unnamed;

public enum ScrollAction {
    SKIP,
    TERMINATE;
}
