/*
 * Stand-in for Guava's TimeoutFuture, which Guava keeps package-private: a future that takes its
 * delegate's outcome, or fails when its timer fires first (TaskRunnable kind 5 runs then).
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;

public final class DeadlineFuture extends AbstractFuture<Object> {
    public ListenableFuture<?> delegate;
    public Delayed timer;

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
