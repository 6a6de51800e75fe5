package unnamed;

/** One unit of work handed to a {@link TaskDispatcher}. */
public class TaskItem {
    public final Runnable work;

    public TaskItem(Runnable work) {
        this.work = work;
    }
}
