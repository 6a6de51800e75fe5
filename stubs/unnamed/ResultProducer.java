/*
 * Stand-in for the owner of a library's suspend function, returning a Kotlin Result, whose compiled
 * frame unnamed.ContinuationWrapper copies; nothing in the program calls that frame, and neither it
 * nor this one member names the library.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProducer {
    /** The suspend function: its result, or COROUTINE_SUSPENDED. */
    Object produce(Continuation continuation);
}
