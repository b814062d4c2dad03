/*
 * Wraps a ListCallbackBase so that a thread pool is shut down once the delegate has received
 * either a result or a failure. Each callback forwards to the delegate first and shuts the pool
 * down afterwards.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownFuture extends ListCallbackBase {
    public final ListCallbackBase delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownFuture(ListCallbackBase ep, ThreadPoolExecutor executorService) {
        super(0);
        this.delegate = ep;
        this.executor = executorService;
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onResult(ResourceHolder3 result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onResult(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
