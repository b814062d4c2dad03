/*
 * A deferred value whose coroutine body is created in the constructor and started by runCoroutine.
 * runCoroutine resumes the intercepted continuation with a void result. Any throwable, unwrapped
 * from a DispatcherException, completes this deferred as failed and is then rethrown.
 */
package unnamed;

public final class DeferredCoroutine2 extends DeferredValue {
    public final CoroutineContinuation job;

    public DeferredCoroutine2(ExecutionContext coroutineContext, SuspendFunction2 suspendFunction2) {
        super(coroutineContext, false);
        // This object is passed as both the receiver and the completion of the created coroutine.
        this.job = CoroutineIntrinsics.createCoroutine(suspendFunction2, this, this);
    }

    @Override
    public final void runCoroutine() {
        CoroutineContinuation completion = this.job;
        try {
            PainterKind.resumeCancellable(CoroutineIntrinsics.intercepted(completion), VoidResult.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            if (cause instanceof DispatcherException) {
                // Unwraps the dispatcher wrapper so the recorded failure holds the underlying
                // cause.
                cause = ((DispatcherException) cause).getCause();
            }
            resumeWith(PainterKind.createFailure(cause));
            // Rethrown unchecked after the failure is recorded, so the caller still sees it.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
