package unnamed;

public final class DataFetchContinuation extends ResolveOptions
{
    public Holder source;
    public DataCollector collector;
    public Object result;
    public int stateFlags;

    public DataFetchContinuation(final SuspendFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed before fetchData runs again with it.
        this.stateFlags |= Integer.MIN_VALUE;
        return OffsetUtil.fetchData(null, this);
    }
}
