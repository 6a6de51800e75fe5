/* Stand-in for the wrapper of a source in a TransformInterceptor result; see BaseTransform. */
package unnamed;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
