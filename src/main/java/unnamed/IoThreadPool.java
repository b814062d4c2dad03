/*
 * Fixed-size thread pool that counts each submitted task until it finishes: execute increments the
 * counter and afterExecute decrements it. Tasks that the executor rejects are passed to the
 * queue's offerTask. close shuts the pool down and blocks until every task has ended.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class IoThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public final ThreadPoolQueue taskQueue;
    public final AtomicInteger pendingCount = new AtomicInteger();

    public IoThreadPool(int i, int i1, long l, TimeUnit timeUnit, ThreadPoolQueue pm, NamedThreadFactory um) {
        super(i, i1, l, timeUnit, pm, um);
        // Links the queue back to this pool before the queue is used.
        ThreadPoolQueue.setPool(pm, this);
        this.taskQueue = pm;
    }

    public static IoThreadPool create() {
        // Core and maximum sizes are equal, at twice TaskExecutor2.cpuCount plus one, so a value
        // of 4 gives 9 threads.
        int size = TaskExecutor2.cpuCount * 2 + 1;
        return new IoThreadPool(size, size, 30L, TimeUnit.SECONDS, new ThreadPoolQueue(), new NamedThreadFactory("io"));
    }

    public final void afterExecute(Runnable runnable, Throwable th) {
        pendingCount.decrementAndGet();
        super.afterExecute(runnable, th);
    }

    public final void close() {
        // The shared common pool is never shut down here.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            if (!isTerminated()) {
                shutdown();
                boolean z2 = false;
                // Wait until terminated; on the first interrupt force shutdown and restore the flag afterwards
                while (true) {
                    try {
                        if (awaitTermination(1, TimeUnit.DAYS)) {
                            break;
                        }
                    } catch (InterruptedException unused) {
                        if (!z2) {
                            shutdownNow();
                            z2 = true;
                        }
                    }
                }
                if (z2) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final void execute(Runnable runnable) {
        if (isShutdown()) {
            // After shutdown, tasks are dropped without being counted or run.
            return;
        }
        this.pendingCount.incrementAndGet();
        try {
            super.execute(runnable);
        } catch (RejectedExecutionException unused) {
            // The task is handed to the queue, so its count is kept.
            this.taskQueue.offerTask(runnable);
        } catch (Throwable th) {
            // Any other submission failure undoes its count and is passed on to the caller.
            this.pendingCount.decrementAndGet();
            throw th;
        }
    }
}
