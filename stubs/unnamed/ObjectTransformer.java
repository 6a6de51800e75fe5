/* Stand-in for the function type that TransformInterceptor implements; see BaseTransform. */
package unnamed;

public interface ObjectTransformer {
    Object transform(Object value);
}
