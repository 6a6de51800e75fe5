/*
 * Stand-in for the owner of a library's suspend function whose compiled frame
 * unnamed.ResumeContinuation copies; nothing in the program calls that frame, and neither it nor
 * this one member names the library.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    /** The suspend function: its result, or COROUTINE_SUSPENDED. */
    Object handle(Object first, Object second, Continuation continuation);
}
