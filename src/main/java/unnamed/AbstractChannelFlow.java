/*
 * Condition backed by a value holder: isMet first runs the appliesTo check and then judges the
 * holder's current value with the subclass's acceptsValue, while track wraps this object in a
 * channel-based flow.
 */
package unnamed;

public abstract class AbstractChannelFlow implements FlowCondition {
    public final SuggestionHolder source;

    public AbstractChannelFlow(SuggestionHolder source) {
        // Throws NullPointerException at once when source is null.
        source.getClass();
        this.source = source;
    }

    @Override
    public final ChannelFlowImpl track(ItemFilter filter) {

        ProducerBlock producer = new ProducerBlock(this, null, 4);
        kotlinx.coroutines.channels.BufferOverflow mode = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        EmptyContext dispatcher = EmptyContext.INSTANCE;

        return new ChannelFlowImpl(producer, dispatcher, -2, mode);
    }

    public abstract int getBufferCapacity();
    public abstract boolean acceptsValue(Object value);
    @Override
    public final boolean isMet(WallpaperItem2 wo) {
        if (!appliesTo(wo)) {
            return false;
        }

        return acceptsValue(source.getValue());
    }
}
