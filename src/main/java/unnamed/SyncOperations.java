/*
 * Runs one resumable step of a coroutine. The first call stores its arguments in a SuspendResumer
 * frame and calls delegate.sync. A later resume returns the value that the frame received.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The suspend function whose frame is SuspendResumer: the state synced through the delegate. */
public final class SyncOperations {
    public static Object run(DelegateHandle delegate, boolean clearAppId, StateInfo state, Continuation completion) {
        SuspendResumer frame;
        // A frame whose label has the Integer.MIN_VALUE bit set is being resumed, so the bit is
        // cleared and the frame reused. Otherwise a fresh frame wraps the completion.
        if (completion instanceof SuspendResumer && (((SuspendResumer) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResumer) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResumer(completion);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.aDelegate = delegate;
            frame.aStateInfo = state;
            frame.clearAppId = clearAppId;
            // Label 1 records that sync was called, so resuming takes the else branch and returns
            // its result.
            frame.label = 1;
            result = delegate.sync(state, clearAppId, frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
