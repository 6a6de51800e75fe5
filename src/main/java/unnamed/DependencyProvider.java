package unnamed;

/** Provides a dependency each time it is asked. */
public interface DependencyProvider {
    Object get();
}
