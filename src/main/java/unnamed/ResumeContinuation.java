/*
 * Continuation that holds a suspended call's state for SuspendHandler.handle. On each resume it
 * stores the result, flags suspendState and re-enters handle with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SuspendHandler owner;
    public CallbackHandle callback;
    public int suspendState;
    public Object result;
    public final SuspendHandler delegate;
    
    public ResumeContinuation(SuspendHandler delegate, Continuation actual) {
        super(actual);
        this.delegate = delegate;
    }
    
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of suspendState before re-entering handle, keeping the other bits.
        this.suspendState |= Integer.MIN_VALUE;
        return this.delegate.handle(null, null, this);
    }
}
