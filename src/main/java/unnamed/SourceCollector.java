/*
 * Drains a DataSource into a Buffer2 in reads of up to 8192 bytes until read returns -1, then
 * stores the buffered bytes as a byte string in the slot's value. create builds a fresh instance
 * that shares the same source and slot, and invoke runs it at once with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine that reads a source to its end into its slot, as the bytes it gave. */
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
        // Rethrows when the coroutine was resumed with a failure, before any byte is read.
        ResultKt.throwOnFailure(result);
        Buffer2 buffer = new Buffer2();
        while (source.read(buffer, 8192) != -1) {
        }
        slot.value = buffer.readByteString(buffer.size);
        return Unit.INSTANCE;
    }
}
