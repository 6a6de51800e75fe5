/* Stand-in for kotlinx.coroutines' callbackFlow builder, which kotlinx keeps private: a flow that a block sends into. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelFlowImpl extends ChannelFlow {
    private final Function2 block;

    public ChannelFlowImpl(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    /**
     * Only runs the block; kotlinx's callbackFlow also throws when the block returns with the
     * channel still open.
     */
    @Override
    public Object collectTo(ProducerScope scope, Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    public ChannelFlow withContext(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlowImpl(block, context, capacity, onBufferOverflow);
    }
}
