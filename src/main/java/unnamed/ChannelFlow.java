/*
 * Base for flows backed by a channel, holding a coroutine context, a buffer capacity and an
 * overflow policy. fuse merges incoming settings into these and either returns the same flow or
 * asks the subclass for a copy through withContext. produceIn turns the settings into a channel
 * and starts a producer job on it, while collect runs a collecting block in a new coroutine scope.
 * Capacity -3 acts as a default: produceIn maps it to -2 and toString leaves it out.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class ChannelFlow implements FusibleFlow {
    public final int capacity;
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Flow fuse(CoroutineContext newContext, int i, BufferOverflow overflow) {
        // The flow's own context is added on top, so its elements win over same-keyed elements of
        // the incoming context.
        CoroutineContext combined = newContext.plus(this.context);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Only a SUSPEND request merges capacities; any other overflow policy keeps the incoming
        // capacity and policy as given.
        if (overflow == suspend) {
            // -3 and -2 defer to the other capacity; two plain capacities are summed, saturating on overflow
            if (ownCapacity != -3) {
                if (i != -3) {
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            // For example, own capacity 16 plus incoming 64 gives 80.
                            i += ownCapacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            // Once capacities are merged, the flow's own overflow policy is kept.
            overflow = ownOverflow;
        }
        // Returning this when context, capacity and policy all match avoids wrapping the flow in
        // an identical copy.
        return (ObjectEquality.areEqual(combined, this.context) && i == ownCapacity && overflow == ownOverflow) ? this : withContext(combined, i, overflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = FileUtils.runInScope(new CollectBlock(collector, this, null, 0), continuation);
        // Any result other than the suspension marker is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public abstract Object collectTo(ProducerScope iconPackScope, Continuation continuation);

    public String describe() {
        return null;
    }

    public Flow getFusedFlow() {
        return null;
    }

    public ReceiveChannel produceIn(CoroutineScope scope) {
        int i = this.capacity;
        // -3 is never passed to the channel factory; it becomes -2 first.
        if (i == -3) {
            i = -2;
        }
        ProduceBlock block = new ProduceBlock(this, null, 5);
        Channel channel = LauncherDialogUtil.createChannel(i, 4, this.onBufferOverflow);
        CoroutineContext jobContext = PrimeBillingUtils.combineContext(scope, this.context);
        ProducerJob job = new ProducerJob(jobContext, channel);
        // ATOMIC start means the block begins running even if the job is cancelled before it
        // starts.
        job.start(CoroutineStart.ATOMIC, job, block);
        return job;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String description = describe();
        if (description != null) {
            arrayList.add(description);
        }
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext flowContext = this.context;
        if (flowContext != empty) {
            arrayList.add("context=" + flowContext);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow overflow = this.onBufferOverflow;
        if (overflow != suspend) {
            arrayList.add("onBufferOverflow=" + overflow);
        }
        // Only non-default settings are listed, e.g. capacity 64 with DROP_OLDEST and an empty
        // context prints Name[capacity=64, onBufferOverflow=DROP_OLDEST].
        return getClass().getSimpleName() + '[' + CollectionOps.joinToString(arrayList, ", ", null, null, 0, null, 62) + ']';
    }

    /**
     * fuse calls this whenever the merged settings differ from the current ones.
     */
    public abstract ChannelFlow withContext(CoroutineContext flowContext, int i, BufferOverflow overflow);
}
