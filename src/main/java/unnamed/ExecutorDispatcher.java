/*
 * Adapts an Executor into a dispatcher that can also delay work. dispatch hands each task to the
 * executor. The two delay methods schedule on it only when it is a ScheduledExecutorService, and
 * otherwise pass the request to DefaultDispatchers.INSTANCE. When the executor rejects a task, the
 * dispatch context is cancelled through AnimationFactory.cancel and the work goes to a fallback
 * dispatcher instead of being dropped. close shuts the executor down if it is an ExecutorService,
 * and equality and hashing follow the executor's identity.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcherBase implements DelayDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.POLICY_SETTER;
        // Turns on the scheduled pool's boolean policy reflectively where the setter exists.
        try {
            Executor candidate = null;
            // Only a ScheduledThreadPoolExecutor is touched; for any other executor candidate
            // stays null and nothing is invoked. Any Throwable from the reflective call is
            // swallowed, so construction never fails over it.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                candidate = executor;
            }
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) candidate;
            if (scheduledThreadPoolExecutor != null && (method = ReflectionCache.POLICY_SETTER) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final CancelHandle invokeOnTimeout(long timeMillis, TimeoutTask timeoutTask, DispatchContext dispatchContext) {
        Executor executor = this.executor;
        // A plain Executor cannot run delayed work, so scheduledExecutorService stays null and
        // control reaches the fallback at the end.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(timeoutTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // After a rejection the context is cancelled, but scheduledFuture stays null, so
                // the timeout is still registered on the default dispatcher below.
                AnimationFactory.cancel(dispatchContext, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Wraps the future so the caller gets a CancelHandle over the scheduled task.
            return new FutureDisposable(scheduledFuture);
        }
        return DefaultDispatchers.INSTANCE.invokeOnTimeout(timeMillis, timeoutTask, dispatchContext);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, PendingContinuation pendingContinuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            // The continuation is resumed from an IndexedTask built around this dispatcher; its
            // context is read before scheduling so the rejection path can cancel it.
            IndexedTask resumeTask = new IndexedTask(this, 17, pendingContinuation);
            DispatchContext dispatchContext = pendingContinuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                AnimationFactory.cancel(dispatchContext, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Registers the scheduled future, wrapped in a FutureHolder, as the continuation's
            // cancellation handler.
            pendingContinuation.invokeOnCancellation(new FutureHolder(0, scheduledFuture));
        } else {
            // Reached both when the executor has no scheduling support and after a rejection.
            DefaultDispatchers.INSTANCE.scheduleResumeAfterDelay(timeMillis, pendingContinuation);
        }
    }

    @Override
    public final void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // The context is cancelled, yet the runnable is still dispatched on
            // GlobalDispatcher.INSTANCE so the task itself is not lost.
            AnimationFactory.cancel(dispatchContext, cancellationException);
            // Reading the default makes sure the dispatcher provider is initialized.
            TaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            GlobalDispatcher.INSTANCE.dispatch(dispatchContext, runnable);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            // shutdown lets queued and running tasks finish; executors that are not
            // ExecutorService instances are left running.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the same executor object, which matches
        // the identity hash below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
