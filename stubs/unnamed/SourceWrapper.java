/* Stand-in for the wrapper of a source in a TransformInterceptor result. */
package unnamed;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
