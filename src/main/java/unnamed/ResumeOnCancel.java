/*
 * Completion handler that, for kind 0, passes the completion cause to a Function1. For any other
 * kind it resumes the stored continuation with Unit and ignores the cause. Both kinds return false
 * from isOnCancelling.
 */
package unnamed;

public final class ResumeOnCancel extends CompletionHandler {
    public final int kind;
    public final Object continuation;

    public ResumeOnCancel(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void handle(Throwable th) {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.continuation).invoke(th);
                return;
            default:
                ((kotlin.coroutines.Continuation) this.continuation).resumeWith(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
