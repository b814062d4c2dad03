/*
 * Suspends a coroutine until the next Choreographer frame and then runs onFrame through a
 * FrameCallbackTask. When the frame scheduler uses the same choreographer, the callback joins the
 * scheduler's pending list and shares its frame callback; otherwise it is posted on this
 * choreographer directly. In both cases a cancellation handler removes the callback again. The
 * remaining methods delegate to ContextOps so this object can act as a coroutine context element.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FrameAwaiter implements FrameClock {
    public final Choreographer choreographer;
    public final FrameScheduler frameScheduler;

    public FrameAwaiter(Choreographer choreographer, FrameScheduler scheduler) {
        this.choreographer = choreographer;
        this.frameScheduler = scheduler;
    }

    @Override
    public final Object withFrameNanos(OneArgFunction onFrame, ContinuationRef continuation) {
        FrameScheduler scheduler = this.frameScheduler;
        SuspendHandle handle = new SuspendHandle(1, CoroutineIntrinsics.intercepted(continuation));
        handle.initCancellability();
        FrameCallbackTask callback = new FrameCallbackTask(handle, this, onFrame);
        // share the scheduler's pending frame when both use the same choreographer
        if (ObjectsUtil.areEqual(scheduler.choreographer, this.choreographer)) {
            // frameScheduled is tested and set under the scheduler's lock, so concurrent callers
            // post the shared frame callback only once while the flag stays true; later callers
            // only append.
            synchronized (scheduler.lock) {
                scheduler.pendingCallbacks.add(callback);
                if (!scheduler.frameScheduled) {
                    scheduler.frameScheduled = true;
                    scheduler.choreographer.postFrameCallback(scheduler.frameCallback);
                }
            }
            handle.invokeOnCancellation(new SchedulerCallbackRemover(scheduler, callback));
        } else {
            this.choreographer.postFrameCallback(callback);
            handle.invokeOnCancellation(new FrameCallbackRemover(this, callback));
        }
        Object result = handle.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        // A single element, so folding applies the operation once, to the initial value and this
        // object.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef coroutineContextRef) {
        return ContextOps.plus(this, coroutineContextRef);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }
}
