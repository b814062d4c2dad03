/*
 * Callback that settles a ResultTask. A non-null exception fails the task; otherwise the task
 * completes with the stored result. When waitForCompletion is set, it first starts a thread that
 * runs an ActivityTask2 built from the sender, 13 and a latch, then blocks for that latch up to a
 * fixed limit.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedCallback implements ErrorCallback {
    public final RateLimitedSender executor;
    public final ResultTask listener;
    public final boolean waitForCompletion;
    public final TaskResult result;

    public TimedCallback(RateLimitedSender executor, ResultTask listener, boolean z, TaskResult result) {
        this.executor = executor;
        this.listener = listener;
        this.waitForCompletion = z;
        this.result = result;
    }

    @Override
    public final void onError(Exception exc) {
        ResultTask task = this.listener;
        if (exc != null) {
            task.fail(exc);
            return;
        }
        if (this.waitForCompletion) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new ActivityTask2(this.executor, 13, countDownLatch)).start();
            ExecutorService executorService = TaskAwaiter.executor;
            // Waits up to two seconds, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long nanoTime = System.nanoTime();
                long nanos = 2000000000L;
                long deadline = nanoTime + 2000000000L;
                while (true) {
                    try {
                        // An interrupt does not end the wait: the remaining time is recomputed
                        // from the fixed deadline and await runs again, so an interrupt at 0.5 s
                        // waits about 1.5 s more, and a remainder of zero or less makes await
                        // return at once.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        nanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The task completes whether the latch counted down or the wait timed out.
            task.complete(this.result);
            return;
        }
        task.complete(this.result);
    }
}
