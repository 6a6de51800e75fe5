/* Stand-in for kotlinx.coroutines' ChannelFlow producer block: the flow collects into the producer's channel. */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProduceBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ChannelFlow flow;
    private Object scope;
    private int label;

    public ProduceBlock(ChannelFlow flow, Continuation completion, int kind) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        ProduceBlock block = new ProduceBlock(flow, completion, 5);
        block.scope = scope;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProduceBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (flow.collectTo((ProducerScope) scope, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
