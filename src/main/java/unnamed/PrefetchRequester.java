/*
 * Builds prefetch requests for lazy-layout items and hands them to the dispatcher of the currently
 * attached node. With no node, scheduling returns EmptyCancellable.INSTANCE and creates no
 * request. When the dispatcher is a MessageDispatcher, the request is queued with a priority tag,
 * and the dispatcher is posted to its handler only if its scheduled flag is not already set. Any
 * other dispatcher gets the request directly through onResult.
 */
package unnamed;

public final class PrefetchRequester {
    public final Function1 scheduler;
    public NetworkCallbackState lazyNode = null;
    public int prefetchCount = 0;
    public final NotificationBuilder2 requestQueue = new NotificationBuilder2(4);
    public int lastIndex = -1;
    public int lastDirection = -1;

    public PrefetchRequester(Function1 scheduler) {
        this.scheduler = scheduler;
    }

    public final CancellableTask schedulePrefetch(int index, long constraintArea, boolean decreasingOrder, Function1 callback) {
        NetworkCallbackState lazyNode = this.lazyNode;
        if (lazyNode == null) {
            return EmptyCancellable.INSTANCE;
        }
        ResultCallback2 dispatcher = (ResultCallback2) lazyNode.dispatcher;
        boolean isMessageDispatcher = dispatcher instanceof MessageDispatcher;
        NotificationBuilder2 queue = this.requestQueue;
        PrefetchRequest request = new PrefetchRequest(lazyNode, index, queue, callback);
        request.constraints = new Constraints(constraintArea);
        if (isMessageDispatcher) {
            // decreasingOrder tags the queued item 1, otherwise 0. Setting scheduled before
            // posting keeps a second call from posting the dispatcher again while one post is
            // pending.
            if (decreasingOrder) {
                MessageDispatcher loop = (MessageDispatcher) dispatcher;
                loop.queue.add(new SortedItem(1, request));
                if (!loop.scheduled) {
                    loop.scheduled = true;
                    loop.handler.post(loop);
                }
            } else {
                MessageDispatcher loop2 = (MessageDispatcher) dispatcher;
                loop2.queue.add(new SortedItem(0, request));
                if (!loop2.scheduled) {
                    loop2.scheduled = true;
                    loop2.handler.post(loop2);
                }
            }
        } else {
            dispatcher.onResult(request);
        }
        CoroutineIntrinsics.traceEvent(index, "compose:lazy:schedule_prefetch:index");
        // The request itself is returned as the cancellable handle in both dispatch paths.
        return request;
    }
}
