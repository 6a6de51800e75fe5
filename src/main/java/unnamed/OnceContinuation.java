/*
 * Wraps a continuation so that its result is delivered exactly once, whether the resume comes
 * before or after the caller checks for it. The volatile result field moves from UNDECIDED either
 * to a stored value (resume first) or to COROUTINE_SUSPENDED (awaitResult first), and from
 * COROUTINE_SUSPENDED to RESUMED when resumeWith forwards to the delegate. Every transition is a
 * compare-and-set through the static updater, so racing threads retry until one wins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OnceContinuation implements Continuation, StackFrame {
    /**
     * Bound to the field named "result"; if that name and the field ever differ, the static
     * initializer throws.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater;
    public final Continuation delegate;
    private volatile Object result;

    /**
     * Callers normally pass UNDECIDED; passing COROUTINE_SUSPENDED instead makes the first resume
     * forward straight to the delegate.
     */
    public OnceContinuation(Continuation delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                // Resumed before anyone waited: just store the value
                AtomicReferenceFieldUpdater updater = OnceContinuation.resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Anything other than the two markers is a stored value or RESUMED, so this is a
            // second resume.
            if (current != suspended) {
                Checks.fail("Already resumed");
                return;
            }

            // Caller is suspended: mark as resumed and forward to the delegate
            AtomicReferenceFieldUpdater updater = OnceContinuation.resultUpdater;
            do {
                if (updater.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    // Runs only after the CAS succeeds, so the delegate is resumed at most once.
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof StackFrame ? ((StackFrame) delegate) : null;
    }

    /**
     * Called by the suspending side: returns COROUTINE_SUSPENDED if no value has arrived,
     * otherwise the stored value, rethrowing a stored failure. For example, if resume stored 5
     * first, this returns 5; if nothing has arrived, the field becomes COROUTINE_SUSPENDED and
     * that marker is returned.
     */
    public final Object awaitResult() {
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (current == undecided) {
            AtomicReferenceFieldUpdater updater = OnceContinuation.resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            current = this.result;
        }

        // RESUMED means the value has already gone to the delegate, so the caller must still
        // report suspension.
        if (current == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        if (current instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) current).exception);
        }

        return current;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        resultUpdater = AtomicReferenceFieldUpdater.newUpdater(OnceContinuation.class, Object.class, "result");
    }
}
