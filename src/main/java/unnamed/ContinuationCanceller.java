/*
 * Holds a continuation and its context until clear nulls both. After that, resumeWithException
 * does nothing; before it, the held continuation resumes with a failure result built from the
 * cause.
 */
package unnamed;

public final class ContinuationCanceller extends CancellableContinuationBase {
    public go continuation;
    public q01 context;

    @Override
    public final void clear() {
        context = null;
        continuation = null;
    }

    @Override
    public final void resumeWithException(Throwable cause) {
        go cont = continuation;
        if (cont != null) {
            cont.resumeWith(PainterKind.failureResult(cause));
        }
    }
}
