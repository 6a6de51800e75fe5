package unnamed;

public final class TransformInterceptor extends BaseTransform implements ObjectTransformer {
    public Source source;

    /**
     * Reuses the input when it is already a TransformResult and otherwise creates one. In both
     * cases its wrapper is replaced with one around source.
     */
    @Override
    public final Object transform(Object obj) {
        TransformResult transformResult;
        if (obj instanceof TransformResult) {
            transformResult = (TransformResult) obj;
        } else {
            transformResult = null;
        }
        if (transformResult == null) {
            transformResult = new TransformResult();
        }
        transformResult.wrapper = new SourceWrapper(this.source);
        return transformResult;
    }
}
