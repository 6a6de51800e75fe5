/* Stand-in for the owner of a suspend function whose frame is ResumeContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    /** The suspend function: its result, or COROUTINE_SUSPENDED. */
    Object handle(Object first, Object second, Continuation continuation);
}
