/*
 * Resumption frame for the suspending collect in FileUtils.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ValueCollector collector;

    public SuspendCollectContinuation(Continuation caller) {
        super(caller);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells resumeCollect that it is being resumed with this frame rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return FileUtils.resumeCollect(null, this);
    }
}
