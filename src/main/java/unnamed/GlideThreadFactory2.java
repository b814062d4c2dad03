/*
 * Creates named threads for a pool: each runnable is wrapped in a TaskRunner2 built from 10, this
 * factory and false, and runs on a PriorityThread. Names take the form "glide-" + prefix +
 * "-thread-" + n, with n counting from 0 for each factory instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory2 implements ThreadFactory {
    public final GlideThreadFactory factory;
    public final SystemHelper priority;
    public final boolean daemon;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public GlideThreadFactory2(GlideThreadFactory factory, String namePrefix, boolean daemon) {
        this.priority = SystemHelper.sTypeSix;
        this.factory = factory;
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunner2 task =
                new TaskRunner2(
                        10, this, runnable, false);
        // Fails with NullPointerException if the factory is null.
        this.factory.getClass();
        PriorityThread priorityThread = new PriorityThread(task);
        // getAndIncrement is atomic, so concurrent calls get distinct numbers; with prefix "disk"
        // the first two threads are glide-disk-thread-0 and glide-disk-thread-1.
        priorityThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return priorityThread;
    }
}
