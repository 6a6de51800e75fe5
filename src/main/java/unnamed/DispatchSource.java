package unnamed;

/** Tells whether it is active. */
public interface DispatchSource {
    boolean isActive();
}
