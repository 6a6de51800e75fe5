package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The Kotlin runtime's suspend lambda under the name that CombineContinuation extends. The Kotlin
 * library keeps it internal and Kotlin sees its step as taking a Result; a Java class may extend it,
 * and this one declares the step with the plain argument that compiled suspend lambdas take.
 */
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
