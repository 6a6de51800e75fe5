package unnamed;

import java.util.ArrayDeque;

/** Keeps up to a fixed number of released objects for reuse. */
public final class ObjectPool<T> {
    public final int maxSize;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /** A pooled object, or null when the pool is empty. */
    public synchronized T acquire() {
        return pool.poll();
    }

    /** Returns the object to the pool; false when the pool is full and it was dropped. */
    public synchronized boolean release(T instance) {
        if (pool.size() >= maxSize) {
            return false;
        }
        pool.push(instance);
        return true;
    }
}
