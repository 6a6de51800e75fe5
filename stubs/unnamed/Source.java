/* Stand-in for the source that TransformInterceptor wraps into its results; see BaseTransform. */
package unnamed;

public interface Source {
}
