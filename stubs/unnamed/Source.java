/* Stand-in for the source that TransformInterceptor wraps into its results. */
package unnamed;

public interface Source {
}
