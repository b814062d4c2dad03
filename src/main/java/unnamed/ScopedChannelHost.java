/*
 * Holds a scope, a handler, a channel created with Integer.MAX_VALUE and 6, and a pool of size 8.
 * When the scope's context contains a Job, it registers a ChannelCallback carrying the listener
 * and this host to run on that job's completion.
 */
package unnamed;

public final class ScopedChannelHost {
    public final CoroutineScope scope;
    public final ParentActionCoroutine handler;
    public final Channel channel;
    public final MultiTypeHolder pool;

    public ScopedChannelHost(CoroutineScope coroutineScope, EventListener eventListener, ParentActionCoroutine parentAction) {
        this.scope = coroutineScope;
        this.handler = parentAction;
        this.channel = CoroutineUtils.createChannel(Integer.MAX_VALUE, 6, null);
        this.pool = new MultiTypeHolder(8);
        // If the context has no Job, no completion callback is registered and the listener is not
        // kept.
        Job job = (Job) coroutineScope.getCoroutineContext().get(SystemHelper.JOB_KEY);
        if (job != null) {
            job.invokeOnCompletion(new ChannelCallback(eventListener, this));
        }
    }

}
