/*
 * Holds a suspended fetch's locals and result between resumptions; on resume it stores the result,
 * sets the sign bit of stateFlags, and re-enters OffsetUtil.fetchData with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataFetchContinuation extends ContinuationImpl
{
    public Holder source;
    public DataCollector collector;
    public Object result;
    public int stateFlags;

    public DataFetchContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return OffsetUtil.fetchData(null, this);
    }
}
