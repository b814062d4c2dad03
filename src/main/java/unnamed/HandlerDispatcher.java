/*
 * Coroutine dispatcher that runs work by posting it to an Android Handler, either at once or after
 * a delay. dispatch, scheduleDelayed and scheduleResume all post to the same handler. When a post
 * is refused, rejectTask cancels the coroutine context and passes the block to a default
 * dispatcher instead. With immediate set, isDispatchNeeded reports false on the handler's own
 * looper, so callers may run inline. Equality and hashing depend on handler identity and the
 * immediate flag, and toString gives the main dispatchers their well-known names.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

/**
 * Dispatches tasks to the handler's looper.
 */
public final class HandlerDispatcher extends DispatcherBase implements DelayDispatcher {
    public final Handler handler;
    public final String name;
    public final boolean immediate;
    public final HandlerDispatcher immediateDispatcher;

    /**
     * Constructor.
     *
     * @param handler   The handler to dispatch to.
     * @param name      The optional name used by [toString].
     * @param immediate If `true` and the current dispatcher is called on the same handler then the task is executed
     *                  immediately.
     */
    public HandlerDispatcher(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate instance points to itself. A non-immediate one builds an immediate twin on
        // the same handler, and because that twin points to itself the construction stops there.
        this.immediateDispatcher = this.immediate ? this : new HandlerDispatcher(this.handler, this.name, true);
    }

    public HandlerDispatcher(Handler handler) {
        this(handler, null, false);
    }

    @Override
    public final DisposableHandle scheduleDelayed(long delay, RunnableTask task, CoroutineContextRef context) {
        long millis = delay;
        // Delays are capped at Long.MAX_VALUE / 2.
        if (millis > 4611686018427387903L) {
            millis = 4611686018427387903L;
        }

        // Handler.postDelayed returns false when the looper no longer accepts messages, and the
        // task is then rejected.
        if (handler.postDelayed(task, millis)) {
            return new ListenerDisposable(this, 0, task);
        }
        rejectTask(context, task);
        return NonDisposableHandleImpl.INSTANCE;
    }

    @Override
    public final void scheduleResume(long delay, Continuation continuation) {
        final LockClass task = new LockClass(continuation, 9, this);
        long millis = delay;
        // Delays are capped at Long.MAX_VALUE / 2.
        if (millis > 4611686018427387903L) {
            millis = 4611686018427387903L;
        }

        if (handler.postDelayed(task, millis)) {
            // The cancellation hook is registered only after the post succeeds; a refused task
            // goes to rejectTask instead.
            continuation.invokeOnCancellation(new ForEachDeltaItem(this, 9, task));
            return;
        }
        rejectTask(continuation.context, task);
    }

    @Override
    public final void dispatch(CoroutineContextRef context, Runnable block) {
        if (!handler.post(block)) {
            rejectTask(context, block);
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContextRef context) {
        // Dispatch is skipped only for an immediate dispatcher already on the handler's looper;
        // for example, immediate=true on the main thread with a main-looper handler returns false.
        return !immediate || !ObjectsUtil.areEqual(Looper.myLooper(), handler.getLooper());
    }

    public final void rejectTask(CoroutineContextRef context, Runnable block) {
        // The context is cancelled first, and the block is then still run on the default
        // dispatcher, so it executes somewhere.
        ExceptionUtils.cancelWith(context,
                new CancellationException(
                        "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        DefaultScheduler scheduler = DispatcherRegistry.defaultScheduler;
        DispatcherHolder.defaultKind.dispatch(context, block);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HandlerDispatcher && ((HandlerDispatcher) other).handler == handler && ((HandlerDispatcher) other).immediate == immediate;
    }

    @Override
    public final int hashCode() {
        // The identity hash matches equals, which compares handlers by reference; 1231 and 1237
        // are Boolean.hashCode for true and false.
        return System.identityHashCode(handler) ^ (immediate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        DefaultScheduler scheduler = DispatcherRegistry.defaultScheduler;
        String name;
        if (this == MainDispatcher.main) {
            name = "Dispatchers.Main";
        } else {
            HandlerDispatcher mainImmediate = null;
            try {
                mainImmediate = MainDispatcher.main.immediateDispatcher;
            } catch (UnsupportedOperationException e) {
                // No immediate main dispatcher is available.
            }
            if (this == mainImmediate) {
                name = "Dispatchers.Main.immediate";
            } else {
                name = null;
            }
        }
        if (name == null) {
            // Falls back to the given name, else the handler's own string, with .immediate added
            // for immediate dispatchers; for example, name "ui" with immediate true prints
            // ui.immediate.
            name = this.name != null ? this.name : handler.toString();
            if (immediate) name += ".immediate";
        }
        return name;
    }
}
