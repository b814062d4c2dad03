/*
 * Handles a coroutine error by first passing it, with a runner built from scope and owner context,
 * to CoroutineUtils.invokeSafely, then forwarding it to the handler the owner's context holds
 * under Alignment.DEFAULT_CONTEXT.
 */
package unnamed;

public final class FallbackExceptionHandler extends AbstractCoroutineElement implements ExceptionHandler {
    public final ContextElement scope;
    public final OwnerContext ownerContext;

    public FallbackExceptionHandler(ContextElement scope, OwnerContext ownerContext) {
        super(Alignment.DEFAULT_CONTEXT);
        this.scope = scope;
        this.ownerContext = ownerContext;
    }

    @Override
    public final void onError(CoroutineContext context, Throwable error) throws Throwable {
        MultiTaskRunner multiTaskRunner = new MultiTaskRunner(this.scope, 4, this.ownerContext);
        CoroutineUtils.invokeSafely(error, multiTaskRunner);
        // Looked up on every call rather than stored, so the owner's current context decides where
        // the error goes.
        ExceptionHandler coroutineExceptionHandler = (ExceptionHandler) this.ownerContext.context.get(Alignment.DEFAULT_CONTEXT);
        // With no handler present, the original throwable reaches the caller unchanged.
        if (coroutineExceptionHandler == null) {
            throw error;
        }
        coroutineExceptionHandler.onError(context, error);
    }
}
