/* Stand-in for kotlinx.coroutines' ProducerCoroutine, which kotlinx keeps private: a coroutine that sends into a channel. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

/** The channel closes when the coroutine completes, with the cause when it fails. */
public final class ProducerJob extends ChannelCoroutine implements ProducerScope {
    public ProducerJob(CoroutineContext context, Channel channel) {
        super(context, channel, true, true);
    }

    @Override
    protected void onCompleted(Object value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
