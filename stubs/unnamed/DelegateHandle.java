/* Stand-in for what the suspend function behind SuspendResumer waits on. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelegateHandle {
    /** Suspends until the state is synced; its result, or COROUTINE_SUSPENDED. */
    Object sync(StateInfo state, boolean clearAppId, Continuation continuation);
}
