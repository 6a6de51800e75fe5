package unnamed;

/** A callback that takes no argument; what it returns, if anything, is its value. */
public interface Action {
    Object invoke();
}
