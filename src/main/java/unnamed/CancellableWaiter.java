package unnamed;

import java.util.concurrent.CancellationException;

/** Something waiting for a go-ahead: it is resumed with a value, or cancelled. */
public interface CancellableWaiter {
    void resumeWith(Object value);

    void cancel(CancellationException cause);
}
