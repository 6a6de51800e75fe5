/*
 * Sits in front of a delegate collector and rewrites successful load results with mapper before
 * forwarding them; each emit finishes only when the delegate's emit does, which keeps their order.
 */
package dramerex

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadResult

class MappingFlowCollector(
    val delegate: FlowCollector<LoadResult>,
    val mapper: MappingFlow
) : FlowCollector<LoadResult> {
    override suspend fun emit(value: LoadResult) {
        // Successful results are transformed, failures pass through unchanged.
        val result = when (value) {
            is LoadSuccess -> LoadSuccess(mapper.transform.invoke(value.data))
            is LoadFailure -> value
        }
        delegate.emit(result)
    }
}
