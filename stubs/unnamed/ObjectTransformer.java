/* Stand-in for the transform type that TransformInterceptor implements. */
package unnamed;

public interface ObjectTransformer {
    Object transform(Object value);
}
