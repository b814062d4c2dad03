/*
 * Task queue for an IoThreadPool that decides in offer whether to accept a task. The pool is
 * attached afterward through setPool, and offer reads it through a volatile field.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadPoolQueue extends LinkedBlockingQueue
{
    private volatile IoThreadPool mPool;
    private int mCapacity;
    
    public ThreadPoolQueue() {
        this.mCapacity = Integer.MAX_VALUE;
    }
    
    // Refuses the task while the pool can still grow, so that a new thread gets started
    public final boolean offerTask(final Runnable runnable) {
        // The task is queued when the queue is below mCapacity, when no pool is attached, or when
        // the pool is at its maximum size; otherwise false is returned.
        if (this.mCapacity > this.size() || this.mPool == null || this.mPool.getPoolSize() >= this.mPool.getMaximumPoolSize()) {
            return super.offer(runnable);
        }
        return false;
    }
    
    @Override
    public final boolean offer(final Object o) {
        // The cast means any non-Runnable element throws ClassCastException.
        return this.offerTask((Runnable)o);
    }
    
    public static void setPool(final ThreadPoolQueue threadPoolQueue, final IoThreadPool mPool) {
        threadPoolQueue.mPool = mPool;
    }
}
