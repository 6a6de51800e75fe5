package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for Compose runtime's cancellation of an effect's job when the effect leaves the composition. */
public final class JobCancelledException extends CancellationException {
    public JobCancelledException() {
        super("The coroutine scope left the composition");
    }
}
