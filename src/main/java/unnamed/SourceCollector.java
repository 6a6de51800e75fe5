package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine that loads a source into its slot. */
public final class SourceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DataSource source;
    private final ResultSlot slot;

    public SourceCollector(DataSource source, ResultSlot slot, Continuation completion, int arity) {
        super(2, completion);
        this.source = source;
        this.slot = slot;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SourceCollector(source, slot, completion, 0);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SourceCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            slot.value = source.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
