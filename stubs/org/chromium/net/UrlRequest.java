/*
 * Stand-in for Cronet's org.chromium.net.UrlRequest, which no registry here serves: a request
 * that can be started and cancelled once.
 */
package org.chromium.net;

public abstract class UrlRequest {
    private volatile boolean cancelled;

    public abstract void start();

    /** Cancels the request; a cancelled request reports no further results. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isDone() {
        return cancelled;
    }
}
