/*
 * Continuation object for a suspending call through SyncOperations.run. It stores the resumed
 * result and label, then re-enters run with itself as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumer extends ContinuationImpl {
    public DelegateHandle aDelegate;
    public StateInfo aStateInfo;
    public Object result;
    public int label;
    public boolean clearAppId;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored on this object before re-entering run.
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.label = label | 0x80000000;
        return SyncOperations.run(null, false, null, this);
    }

    public SuspendResumer(final Continuation continuation) {
        super(continuation);
    }
}
