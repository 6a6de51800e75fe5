package unnamed;

/** A callback that takes no argument and returns nothing. */
public interface Action {
    void invoke();
}
