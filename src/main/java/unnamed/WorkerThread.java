/*
 * Runs queued tasks on a thread that first takes a permit from the scheduler's shared semaphore,
 * then drains the queue and waits up to 30 seconds whenever it is empty before exiting. Exit goes
 * through shutdown, which, under the scheduler's threadLock, returns the permit, wakes waiters and
 * clears whichever of the scheduler's worker or network slots points at this thread. The stopped
 * flag makes shutdown act once, so both the early return and the finally block can call it.
 */
package unnamed;

import android.os.Process;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    /**
     * Read and set only under scheduler.threadLock, so the permit is released at most once per
     * thread.
     */
    public boolean stopped = false;
    public final BlockingQueue queue;
    /**
     * Monitor for this thread's idle wait in run.
     */
    public final Object lock;

    public final DispatcherProvider scheduler;

    public WorkerThread(DispatcherProvider in, String name, BlockingQueue queue) {
        super();
        this.scheduler = in;
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void shutdown() {
        DispatcherProvider scheduler = this.scheduler;
        Object lock = scheduler.threadLock;
        synchronized (lock) {
            // A second call does nothing; for example, the finally block after the early return
            // would otherwise release the semaphore twice.
            if (!this.stopped) {
                scheduler.threadSemaphore.release();
                scheduler.threadLock.notifyAll();
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    Logger2 logger = ((AppMeasurementContext) scheduler.context).logger;
                    AppMeasurementContext.checkInitialized(logger);
                    logger.errorLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;

        // Retries after each interrupt until a permit is held, so the later release in shutdown
        // matches an acquire.
        while (!acquired) {
            try {
                this.scheduler.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Logger2 logger = ((AppMeasurementContext) this.scheduler.context).logger;
                AppMeasurementContext.checkInitialized(logger);
                logger.warnLogger.logWithCause(e, String.valueOf(this.getName()).concat(" was interrupted"));
            }
        }

        try {
            // Read once, before any task changes it, so priority tasks run at the thread's
            // starting priority.
            int threadPriority = Process.getThreadPriority(Process.myTid());

            while (true) {
                IndexedFutureTask task = (IndexedFutureTask) this.queue.poll();
                if (task != null) {
                    // Non-priority tasks run at background priority
                    Process.setThreadPriority(task.priority ? threadPriority : 10);
                    task.run();
                } else {
                    Object lock = this.lock;
                    synchronized (lock) {
                        // Checked again under the lock so that a task added after the failed poll
                        // is run rather than waited past.
                        if (this.queue.peek() == null) {
                            // Wait a while for new work before giving up the thread
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                Logger2 logger = ((AppMeasurementContext) this.scheduler.context).logger;
                                AppMeasurementContext.checkInitialized(logger);
                                logger.warnLogger.logWithCause(e, String.valueOf(this.getName()).concat(" was interrupted"));
                            }
                        }
                    }

                    Object schedulerLock = this.scheduler.threadLock;
                    synchronized (schedulerLock) {
                        // Checked again under threadLock, the lock shutdown also holds, so a task
                        // queued during the wait keeps the thread running instead of letting it
                        // exit.
                        if (this.queue.peek() == null) {
                            this.shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            this.shutdown();
        }
    }
}
