/* Stand-in for the state that the suspend function behind SuspendResumer syncs. */
package unnamed;

public interface StateInfo {
}
