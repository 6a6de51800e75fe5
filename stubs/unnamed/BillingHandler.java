/*
 * Stand-in for the Play Billing library's client (BillingClient), which no registry here serves.
 * It connects to no billing service: every query answers that billing is unavailable, so the
 * user is never taken to have paid.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingHandler {
    private static final String TAG = "BillingClient";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The app side that is told about purchase updates. */
    public final BillingHolder holder;

    /** The connection state: 0 while disconnected. */
    public int state;

    public BillingHandler(BillingHolder holder) {
        this.holder = holder;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** What a call that did not answer in time reports. */
    public PurchaseToken getTimeoutResult() {
        return new PurchaseToken(PurchaseToken.SERVICE_TIMEOUT, "Timeout communicating with service");
    }

    public void logFailure(int reason, int operation, PurchaseToken result) {
        Log.w(TAG, "Billing call " + operation + " failed (" + reason + "): " + result.responseCode
                + " " + result.debugMessage);
    }

    /**
     * Runs the task on the executor, with onTimeout posted to run if it has not finished in time;
     * null when the executor refuses the task.
     */
    public static Future<?> submit(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler,
            ExecutorService executor) {
        try {
            Future<?> future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RuntimeException e) {
            Log.w(TAG, "Async task throws exception!", e);
            return null;
        }
    }

    /** Hands a query's answer to the listener that asked. */
    static void deliver(Object listener, PurchaseToken result, List purchases) {
        if (listener instanceof PurchaseResponseHandler) {
            ((PurchaseResponseHandler) listener).onResult(result, purchases);
        } else if (listener instanceof RearrangeListener) {
            ((RearrangeListener) listener).onResult(result, purchases);
        }
    }
}
