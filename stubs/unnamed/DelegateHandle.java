/*
 * Stand-in for what a library's suspend function (unnamed.SyncOperations, whose compiled frame is
 * SuspendResumer) waits on; nothing in the program calls that function, and neither it nor this one
 * member names the library.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelegateHandle {
    /** Suspends until the state is synced; its result, or COROUTINE_SUSPENDED. */
    Object sync(StateInfo state, boolean clearAppId, Continuation continuation);
}
