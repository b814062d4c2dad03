/*
 * Acts as a coroutine context element that suspends a caller while a block is registered in its
 * pool. processAsync wraps the intercepted continuation in a cancellable one and registers a
 * canceller holding it and the block with the pool under the scope. It then ties cancellation to
 * the returned handle before awaiting the result. Folding, combining and plus go to shared
 * helpers.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendedDispatcher implements SuspendContext {
    public final Scope scope;
    public final Pool pool;

    public SuspendedDispatcher(Scope scope) {
        this.scope = scope;
        this.pool = new Pool();
    }

    @Override
    public final Object processAsync(Function1 block, Continuation continuation) {
        Continuation interceptContinuation = CoroutineIntrinsics.interceptContinuation(continuation);
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, interceptContinuation);
        cancellableContinuation.enableCancellation();
        ContinuationCanceller continuationCanceller = new ContinuationCanceller();
        continuationCanceller.continuation = cancellableContinuation;
        continuationCanceller.context = block;
        CancelHandle handle = this.pool.register(continuationCanceller, this.scope);
        // Cancelling the continuation runs a CallbackAction built from the pool registration
        // handle.
        cancellableContinuation.setCancelAction(new CallbackAction(0, handle));
        // The value from awaitResult, including the coroutine-suspended marker, is returned
        // unchanged.
        Object result = cancellableContinuation.awaitResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Object foldWith(SuspendFunction2 e, Object o) {
        // Folds by passing the accumulator and this element to the operation.
        return e.invoke(o, this);
    }

    @Override
    public final CoroutineContext combineWith(ContextElement y) {
        return BaseStatusBarStyle.combine(this, y);
    }

    @Override
    public final CoroutineContext plusWith(CoroutineContext z) {
        return BaseStatusBarStyle.plus(this, z);
    }

    @Override
    public final ContextElementOrNull tryCombine(ContextElement y) {
        return BaseStatusBarStyle.tryCombine(this, y);
    }
}
