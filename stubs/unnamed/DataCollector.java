/* Stand-in for kotlinx.coroutines' collector of Flow.first(): it keeps the first value, then stops the flow. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataCollector implements FlowCollector {
    public final Holder result;

    public DataCollector(Holder result) {
        this.result = result;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        result.target = value;
        throw new LightweightCancellation("Flow was aborted, no more elements needed", 0);
    }
}
