/* Stand-in for the state that the suspend function behind SuspendResumer syncs; see DelegateHandle. */
package unnamed;

public interface StateInfo {
}
