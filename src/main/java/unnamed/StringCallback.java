package unnamed;

/** Called back with a string once a task is done. */
public interface StringCallback {
    void back(String value);
}
