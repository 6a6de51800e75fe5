package unnamed;

/** Makes the task that loads the content of the named entry. */
public interface ContentTaskFactory {
    ContentTask createTask(String name);
}
