/* Stand-in for the result that TransformInterceptor hands on; see BaseTransform. */
package unnamed;

public final class TransformResult {
    public SourceWrapper wrapper;
}
