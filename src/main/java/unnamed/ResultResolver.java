package unnamed;

public interface ResultResolver {
    /**
     * Implementations map entityId to a result, given the callback and options.
     */
    Object resolve(String entityId, ItemClickCallback callback, ResolveOptions options);
}
