/*
 * Runs submitted tasks on an underlying TaskDispatcher and caps the number of running workers at
 * parallelism. dispatch queues the block, and if the running-worker counter is below the cap it
 * reserves a slot under lock. It then sends a TaskRunner2 carrying the first queued task to the
 * underlying dispatcher. takeTask hands out further queued tasks and gives the slot back only once
 * the queue is empty. Delay and timeout calls are forwarded to the delay field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelayDispatcher {
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object lock;
    private volatile int runningWorkers$volatile;
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER;
    public final DelayDispatcher delay;

    /**
     * Returns the next queued task, or null after giving up the caller's worker slot. The
     * decrement and the empty check share the lock, so a dispatch racing with this either sees the
     * freed slot and starts a worker, or its task is seen here.
     */
    public final Runnable takeTask() {
        while (true) {
            Runnable task = (Runnable) this.queue.removeFirstOrNull();
            if (task != null) {
                return task;
            }
            synchronized (this.lock) {
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }

                // A task arrived between the failed poll and the size check, so the slot is taken
                // back and the loop polls again.
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        this.queue.add(block);
        // This unlocked read is only a fast path, and the count is checked again under the lock
        // before a slot is reserved.
        if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism) {
            boolean shouldStart;
            synchronized (this.lock) {
                if (this.parallelism <= RUNNING_WORKERS_UPDATER.get(this)) {
                    shouldStart = false;
                } else {
                    RUNNING_WORKERS_UPDATER.incrementAndGet(this);
                    shouldStart = true;
                }
            }

            if (shouldStart) {
                // The first task is taken here rather than by the worker. A null result means
                // other workers already drained the queue, and takeTask has already released the
                // slot reserved above.
                Runnable task = this.takeTask();
                if (task == null) {
                    return;
                }

                // If handing the worker to the underlying dispatcher throws, the reserved slot is
                // released before rethrowing, so the count does not stay raised.
                try {
                    TaskRunner2 worker = new TaskRunner2(11, this, task, false);
                    PainterKind.dispatchTask(this.dispatcher, this, worker);
                } catch (Throwable e) {
                    RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                    throw e;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(this.dispatcher);
        return TextBuilders.appendIntChar(builder.append(".limitedParallelism("), this.parallelism, ')');
    }

    static {
        // The updater looks up the field by reflection, so this string must match the volatile
        // field's name exactly.
        RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    }

    public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism) {
        super();
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // Falls back to DelayDefaults.DEFAULT_DELAY when the underlying dispatcher does not
        // implement DelayDispatcher.
        DelayDispatcher delay = dispatcher instanceof DelayDispatcher ? (DelayDispatcher) dispatcher : null;
        this.delay = delay != null ? delay : DelayDefaults.DEFAULT_DELAY;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, ResumableContinuation continuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public TimeoutHandle invokeOnTimeout(long timeMillis, TimeoutTask block, ExecutionContext context) {
        return this.delay.invokeOnTimeout(timeMillis, block, context);
    }
}
