/*
 * Blocks the caller until a task's completion is seen or a timeout passes, then reports the
 * outcome. A CompletionRunner on a shared single-thread background executor counts down a latch
 * when the task completes. The caller waits up to 3000 ms on the main thread or 4000 ms on any
 * other thread, then reads the task's state.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService backgroundExecutor;
    static
    {
        // Thread numbering starts at 1, and this counter is shared by every thread the factory
        // creates.
        AtomicLong threadCount = new AtomicLong(1L);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(threadCount);
        java.util.concurrent.ThreadPoolExecutor.DiscardPolicy discardPolicy = new java.util.concurrent.ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue blockingQueue = new LinkedBlockingQueue();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One core thread, one maximum thread and an unbounded queue mean continuations run one at
        // a time in submission order. The discard policy only matters once the executor has been
        // shut down.
        ExecutorService executor = Executors.unconfigurableExecutorService(new java.util.concurrent.ThreadPoolExecutor(1, 1, 0L, timeUnit, blockingQueue, namedThreadFactory, discardPolicy));
        Runtime runtime = Runtime.getRuntime();
        ExecutorShutdownHook executorShutdownHook = new ExecutorShutdownHook(1, executor);
        runtime.addShutdownHook(new Thread(executorShutdownHook, "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = executor;
    }

    public static void awaitTask(ew4 task) throws InterruptedException, TimeoutException
    {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ViewListener viewListener = new ViewListener(10, countDownLatch);
        ew4 resultTask = new ew4();
        CompletionRunner completionListener = new CompletionRunner(backgroundExecutor, viewListener, resultTask, 0);
        task.listeners.addListener(completionListener);
        task.notifyComplete();

        // The await result is ignored. The outcome comes entirely from the task's state
        // afterwards, so a late finish still counts if it happened before these checks.
        if(Looper.getMainLooper() == Looper.myLooper())
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        else
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        // States are checked in order: success, canceled, failed. Success returns after reading
        // the result, and a task in none of these states throws TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isFailed()) {
            throw new IllegalStateException(task.getFailureMessage());
        }

        throw new TimeoutException();
    }
}
