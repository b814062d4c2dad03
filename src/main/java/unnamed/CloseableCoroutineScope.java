/*
 * Coroutine scope over a fixed context; close passes that context with a null second argument to
 * ExceptionUtils.closeFinally.
 */
package unnamed;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContextRef context;

    public CloseableCoroutineScope(CoroutineContextRef coroutineContext) {
        // A null context is rejected at construction with a NullPointerException naming it.
        if (coroutineContext == null) {
            throw new NullPointerException("context");
        }
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        ExceptionUtils.closeFinally(context, null);
    }

    @Override
    public final CoroutineContextRef getCoroutineContext() {
        return context;
    }
}
