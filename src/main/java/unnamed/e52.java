package unnamed;

/** Makes the task that loads the content of the named entry. */
public interface e52 {
    ContentTask createTask(String name);
}
