/*
 * Invoked with a Throwable, this callback cancels the handler's pending continuation with that
 * throwable when one exists. It then always clears the handler's continuation field.
 */
package unnamed;

public final class CancellationHandler extends LambdaBase implements q01 {
    final CoroutineHandler handlerCoroutine;

    public CancellationHandler(CoroutineHandler handlerCoroutine) {
        super(1);
        this.handlerCoroutine = handlerCoroutine;
    }

    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        CoroutineHandler handler = this.handlerCoroutine;
        PendingContinuation continuation = handler.continuation;
        if (continuation != null) {
            continuation.cancel(throwable);
        }
        // Clearing runs even when nothing was pending, so a later call finds null and cancels
        // nothing a second time.
        handler.continuation = null;
        return v24.OooO00o;
    }
}
