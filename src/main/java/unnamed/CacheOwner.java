package unnamed;

import java.util.HashMap;

/**
 * Tracks the stored items that wait on a filter: for each such item, under {@link #lock}, the
 * item itself and the task that waits on its filter ({@link TaskRunnable4} kind 22).
 */
public final class CacheOwner {
    /** The items, by id. */
    public static final class ItemDao {
        private final HashMap<String, WallpaperItem2> items = new HashMap<>();

        public synchronized WallpaperItem2 findById(String id) {
            return items.get(id);
        }

        public synchronized void insert(WallpaperItem2 item) {
            items.put(item.id, item);
        }
    }

    /** Where the items are kept. */
    public static final class Store {
        public final ItemDao itemDao = new ItemDao();
    }

    /** The executors the owner's tasks run on. */
    public static final class Executors {
        public final TaskExecutor taskExecutor;

        public Executors(TaskExecutor taskExecutor) {
            this.taskExecutor = taskExecutor;
        }
    }

    public final Store store = new Store();
    public final Object lock = new Object();
    public final HashMap<Object, WallpaperItem2> items = new HashMap<>();
    public final HashMap<Object, Runnable> tasks = new HashMap<>();
    /** The context the tasks are dispatched with. */
    public final Object environment;
    public final Executors executors;

    public CacheOwner(Object environment, TaskExecutor taskExecutor) {
        this.environment = environment;
        this.executors = new Executors(taskExecutor);
    }
}
