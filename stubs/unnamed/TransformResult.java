/* Stand-in for the result that TransformInterceptor hands on. */
package unnamed;

public final class TransformResult {
    public SourceWrapper wrapper;
}
