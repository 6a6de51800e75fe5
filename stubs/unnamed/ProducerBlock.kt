/* Stand-in for WorkManager's ConstraintController (2.9) tracking block: the constraint's state, sent each time the tracker's value changes. */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class ProducerBlock(private val controller: AbstractChannelFlow, completion: Continuation<*>?, kind: Int) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = SuggestionHolder.Listener { value -> scope.trySend(controller.acceptsValue(value)) }
        controller.source.addListener(listener)
        scope.awaitClose { controller.source.removeListener(listener) }
    }
}
