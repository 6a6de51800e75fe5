package unnamed;

public final class ContinuationWrapper extends ResolveOptions {
    public final ResultProducer owner;
    public Object result;
    public int label;

    public ContinuationWrapper(ResultProducer owner, ResolveOptions resolveOptions) {
        super(resolveOptions);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering owner.produce with this object.
        this.label |= 0x80000000;
        obj = this.owner.produce(this);
        // The suspension marker passes through unchanged; any other result is wrapped in a
        // ResultBox.
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : new ResultBox(obj);
    }
}
