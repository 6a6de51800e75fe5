/* Stand-in for kotlinx.coroutines' ChannelFlow collect block: the collector gets all the flow produces. */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FlowCollector collector;
    private final ChannelFlow flow;
    private Object scope;
    private int label;

    public CollectBlock(FlowCollector collector, ChannelFlow flow, Continuation completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.flow = flow;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        CollectBlock block = new CollectBlock(collector, flow, completion, 0);
        block.scope = scope;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CollectBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (FlowKt.emitAll(collector, flow.produceIn((CoroutineScope) scope), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
