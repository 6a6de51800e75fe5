/*
 * Holds fixed defaults for two executors, a scheduler, caches, pools, policies and connection
 * limits. Every value comes from a field initializer or the constructor, and the builder argument
 * is never read. Field initializers run before the constructor body, so both executors and the
 * caches exist before the counts are set.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ThreadConfig {

    public final ExecutorService ioExecutor = ExecutorFactory.createExecutor(false);
    public final Scheduler scheduler = Schedulers.DEFAULT;
    public final ExecutorService backgroundExecutor = ExecutorFactory.createExecutor(true);
    public final ConfigCache lruCache = new ConfigCache(22);
    public final Policy decodePolicy = Policy.DECODE;
    public final Policy encodePolicy = Policy.ENCODE;
    public final DelegatingCallbacks bitmapPool = new DelegatingCallbacks(22);
    public final int threadCount;
    public final int maxCount;
    public final int maxConnections;
    public final int maxIdleConnections;
    public final boolean enabled;
    public final ObjectPool bufferPool;

    public ThreadConfig(ConfigBuilder builder) {
        threadCount = 4;
        maxCount = Integer.MAX_VALUE;
        // Exactly API level 23 gets 10 connections; every other level gets 20.
        maxConnections = Build.VERSION.SDK_INT == Build.VERSION_CODES.M ? 10 : 20;
        maxIdleConnections = 8;
        enabled = true;
        bufferPool = new ObjectPool(24);
    }
}
