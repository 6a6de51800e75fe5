/*
 * Continuation that, when resumed, stores the resumed value and calls back into its owner's
 * produce method, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper extends ContinuationImpl {
    public final ResultProducer owner;
    public Object result;
    public int label;

    public ContinuationWrapper(ResultProducer owner, Continuation resolveOptions) {
        super(resolveOptions);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed into label before re-entering produce, so it stays set across later
        // resumes.
        this.label |= 0x80000000;
        obj = this.owner.produce(this);
        // The suspension marker is passed back as is, so the caller sees the coroutine is still
        // suspended; any other value is wrapped in a ResultBox.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new ResultBox(obj);
    }
}
