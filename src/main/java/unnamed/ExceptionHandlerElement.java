/*
 * Coroutine context element stored under the given key. Its onError body is empty, so a reported
 * throwable has no effect here.
 */
package unnamed;

public final class ExceptionHandlerElement extends AbstractCoroutineElement implements ExceptionHandler {
    public ExceptionHandlerElement(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final void onError(CoroutineContextRef coroutineContext, Throwable throwable) {
    }
}
