/* Stand-in for the owner of a suspend function whose frame is ContinuationWrapper. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProducer {
    /** The suspend function: its result, or COROUTINE_SUSPENDED. */
    Object produce(Continuation continuation);
}
