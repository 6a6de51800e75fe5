/*
 * Stand-ins for the blocks of kotlinx.coroutines' channel flows, which kotlinx keeps private:
 * a channel flow's producer and collector, and WorkManager's (2.9) constraint tracking block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/** The flow collects into the producer's channel. */
class ProduceBlock(private val flow: ChannelFlow, completion: Continuation<*>?, kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        flow.collectTo(scope)
    }
}

/** The collector gets all that the flow produces in the scope. */
class CollectBlock(private val collector: FlowCollector<Any?>, private val flow: ChannelFlow, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = collector.emitAll(flow.produceIn(scope) as ReceiveChannel<Any?>)
}

/** The constraint's state, sent each time the tracker's value changes. */
class ProducerBlock(private val controller: AbstractChannelFlow, completion: Continuation<*>?, kind: Int) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = SuggestionHolder.Listener { value -> scope.trySend(controller.acceptsValue(value)) }
        controller.source.addListener(listener)
        scope.awaitClose { controller.source.removeListener(listener) }
    }
}
