/* Stand-in for kotlinx.coroutines' collector of Flow.collect() without an action: values are dropped. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
