/*
 * Builds a coroutine whose body is created but not started at construction, then starts it on
 * demand in runBody by resuming the intercepted continuation with Unit.
 */
package unnamed;

public final class LazyCoroutine extends BaseCoroutine {
    public final Continuation deferred;


    public LazyCoroutine(CoroutineContext parentContext, SuspendFunction2 block) {
        super(parentContext, false);
        this.deferred = CoroutineIntrinsics.createCoroutine(block, this, this);
    }


    @Override
    public final void runBody() {
        try {
            PainterKind.resumeCancellable(CoroutineIntrinsics.intercepted(this.deferred), UnitValue.INSTANCE);
        } catch (Throwable exception) {
            // A DispatcherException is unwrapped to its cause, so the coroutine completes with the
            // underlying failure. That failure is then rethrown unchecked to the caller of
            // runBody.
            if (exception instanceof DispatcherException) {
                exception = ((DispatcherException) exception).getCause();
            }
            Object result = PainterKind.failure(exception);
            resumeWith(result);
            throw sneakyThrow(exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
