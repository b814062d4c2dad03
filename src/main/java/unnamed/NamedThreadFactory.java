/*
 * Thread factory that names threads "<prefix>-pool-<n>-thread-<m>". Here n counts factories across
 * the process and m counts threads within one factory. Threads are non-daemon, run at normal
 * priority and get a printing exception handler.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -9209200509960368598L;
    private final String namePrefix;
    private final int priority;
    private final boolean isDaemon;
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    public NamedThreadFactory(String threadNamePrefix) {
        // For example, the first factory with prefix "io" uses "io-pool-1-thread-", and its first
        // thread is "io-pool-1-thread-0" because the inherited AtomicLong starts at 0.
        this.namePrefix = threadNamePrefix + "-pool-" + poolNumber.getAndIncrement() + "-thread-";
        // 5 equals Thread.NORM_PRIORITY.
        this.priority = 5;
        this.isDaemon = false;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = this.namePrefix + getAndIncrement();
        Thread thread = new PriorityThread(r, threadName);
        thread.setDaemon(this.isDaemon);
        thread.setUncaughtExceptionHandler(new PrintingExceptionHandler());
        thread.setPriority(this.priority);
        return thread;
    }
}
