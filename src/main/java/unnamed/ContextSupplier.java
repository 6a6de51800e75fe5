package unnamed;

/** Supplies the application context. */
public interface ContextSupplier {
    Object get();
}
