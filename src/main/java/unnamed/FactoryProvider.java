package unnamed;

/** Provides a factory each time it is asked. */
public interface FactoryProvider {
    Object get();
}
