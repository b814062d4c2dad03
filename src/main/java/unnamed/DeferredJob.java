/*
 * Wraps a channel as a job. Value, state, collection and iteration calls are forwarded to that
 * channel. Cancellation closes the channel with the cause and then cancels child jobs. Normal
 * completion closes it with no cause, while an exception closes it with that exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DeferredJob extends JobSupport implements Deferred, ValueSource {
    public final Channel channel;

    public DeferredJob(CoroutineContext context, Channel channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // An already cancelled job does nothing here. A null cause is replaced by a new
        // cancellation exception that carries this job's cancel message and this job itself.
        if (!isCancelled()) {
            CancellationException exception = cause == null ? new JobCancellationException2(cancelMessage(), null, this) : cause;
            cancelAndNotify(exception);
        }
    }

    @Override
    public final Object processResult(Continuation continuation, Object value) {
        return channel.processResult(continuation, value);
    }

    @Override
    public final Object takeState() {
        return channel.takeState();
    }

    @Override
    public final Object collectFrom(SuspendLambda lambda) {
        return Channel.collectFrom(channel, lambda);
    }

    @Override
    public final Object resumeValue(Object value) {
        return channel.resumeValue(value);
    }

    @Override
    public final void cancelAndNotify(CancellationException cause) {
        // The channel is closed before the child jobs are cancelled.
        channel.close(cause, true);
        cancelChildren(cause);
    }

    @Override
    public final ChannelIterator iterator() {
        return new ChannelIterator(channel);
    }

    @Override
    public final void handleException(Throwable exception, boolean force) {
        // The context's coroutine exception handler sees the exception only when the channel
        // refuses it (close returns false) and force is false.
        if (!channel.close(exception, false) && !force) {
            CompatUtils.handleCoroutineException(context, exception);
        }
    }

    @Override
    public final void completeWith(Object state) {
        // The completion state is ignored, so finishing only closes the channel without a cause.
        channel.close(null, false);
    }
}
