/*
 * Static task helpers around one lazily created IO thread pool. executeTask registers a task in
 * runningTasks before running it on that pool. cancelTask moves a task to state 4, interrupts its
 * thread and posts a follow-up to the main thread. runOnMainThread runs work inline or posts it to
 * a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class TaskExecutor2 {
    public static hf0 deliveryExecutor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap executorPools = new HashMap();
    public static final ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    static {
        new Timer();
    }

    public static void cancelTask(ExecutableTask executableTask) {
        ExecutableTask executableTask2 = executableTask;
        if (executableTask2 == null) {
            return;
        }
        synchronized (executableTask2.state) {
            // Only tasks still in state 0 or 1 can be cancelled; the check and the update share
            // the state lock, so a concurrent transition cannot slip between them.
            if (executableTask2.state.get() > 1) {
                return;
            }
            executableTask2.state.set(4);
        }
        if (executableTask2.runner != null) {
            // Interrupts the thread running the task, if one is recorded.
            executableTask2.runner.interrupt();
        }
        hf0 runnableTask = ExecutableTask.getDeliveryExecutor();
        RunnableTask runnableTask2 = new RunnableTask(executableTask2);
        runnableTask.getClass();
        runOnMainThread(runnableTask2);
    }

    public static void executeTask(ExecutableTask executableTask) {
        Executor executor = getExecutor();
        ConcurrentHashMap hashMap = runningTasks;
        synchronized (hashMap) {
            // A task already in runningTasks is not submitted again, and the executor call runs
            // outside the lock.
            if (hashMap.get(executableTask) != null) {
                return;
            }
            hashMap.put(executableTask, executor);
        }
        executor.execute(executableTask);
    }

    public static ExecutorService getExecutor() {
        ExecutorService executorService;
        // Pools are kept in a two-level map keyed by -4 and then 5; the pool is created on the
        // first call, and the same one is returned afterwards.
        Integer valueOf = -4;
        Integer valueOf2 = 5;
        HashMap hashMap = executorPools;
        synchronized (hashMap) {
            Map map = (Map) hashMap.get(valueOf);
            if (map == null) {
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                ExecutorService create = IoThreadPool.create();
                concurrentHashMap.put(valueOf2, create);
                hashMap.put(valueOf, concurrentHashMap);
                executorService = create;
            } else {
                ExecutorService executorService2 = (ExecutorService) map.get(valueOf2);
                if (executorService2 == null) {
                    executorService = IoThreadPool.create();
                    map.put(valueOf2, executorService);
                } else {
                    executorService = executorService2;
                }
            }
        }
        return executorService;
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once; on any other thread it is queued to run
        // later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
