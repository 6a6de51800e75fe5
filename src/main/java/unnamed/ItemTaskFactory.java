package unnamed;

/**
 * Starts the task that handles a cached item: dispatched on the executor, it takes the item out
 * of the owner's caches. The task is returned so that it can be found by the item's key.
 */
public final class ItemTaskFactory {
    private ItemTaskFactory() {
    }

    public static Runnable create(Object environment, WallpaperItem2 item, TaskExecutor executor, CacheOwner owner) {
        Object key = ItemKeyFactory.keyOf(item);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (owner.lock) {
                    if (owner.tasks.get(key) == this) {
                        owner.items.remove(key);
                        owner.tasks.remove(key);
                    }
                }
            }
        };
        executor.dispatch(environment, task);
        return task;
    }
}
