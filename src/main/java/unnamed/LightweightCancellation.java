/*
 * Cancellation exception that sets its stack trace instead of walking the stack. Mode 0 gives an
 * empty trace, and any other mode gives the shared StackTraceHolder frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellation extends CancellationException {
    public final int mode;

    public LightweightCancellation(String str, int i) {
        super(str);
        this.mode = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(StackTraceHolder.frames);
                return this;
        }
    }
}
