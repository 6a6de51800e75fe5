/*
 * Continuation for HoverView.runSuspending: on resume it stores the result, sets the sign bit of
 * label and calls runSuspending again with itself to go on.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HoverView owner;
    public int label;
    public Object result;

    public SuspendContinuation(HoverView hoverView, kotlin.coroutines.Continuation resolveOptions) {
        super(resolveOptions);
        this.owner = hoverView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a first call, and the lower bits keep the
        // state number.
        this.label |= Integer.MIN_VALUE;
        HoverView hoverView = this.owner;
        // Returns whatever runSuspending returned: its final value or the suspension marker.
        return hoverView.runSuspending(null, this);
    }
}
