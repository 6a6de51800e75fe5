/*
 * One shared executor, created at class load.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// 共同使用的线程池

public abstract class ThreadPools {
    public static final ThreadPoolExecutor sThreadPool;

    static {
        // Beyond 5 core threads, up to 50 start only when the 300-slot queue is full, idling out
        // after 5 s; further tasks go to PoolRejectionHandler.
        sThreadPool = new ThreadPoolExecutor(5, 50, 5L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(300), new PoolThreadFactory(1), new PoolRejectionHandler());
    }
}
