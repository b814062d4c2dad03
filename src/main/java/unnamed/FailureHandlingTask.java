/*
 * Job listener that acts when its parent job is cancelled. It gets the cancellation cause from the
 * continuation and resumes the continuation with that exception, unless the continuation is
 * already resumed and its dispatcher accepts the cause.
 */
package unnamed;

public final class FailureHandlingTask extends JobListenerNode {
    public final ResumableContinuation delegate;

    public FailureHandlingTask(ResumableContinuation resumableContinuation) {
        this.delegate = resumableContinuation;
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        Throwable exception;
        boolean shouldCancel;
        ResumableContinuation continuation = this.delegate;
        ParentJob parentJob = getJob();
        exception = continuation.cancellationCause(parentJob);
        boolean isActive = continuation.isResumed();
        // An already resumed continuation whose dispatcher's canHandle accepts the cause needs
        // nothing more here.
        if (isActive) {
            ContinuationDispatcher exHandler = (ContinuationDispatcher) continuation.exceptionHandler;
            shouldCancel = !exHandler.canHandle(exception);
        } else {
            shouldCancel = true;
        }
        if (shouldCancel) {
            continuation.resumeWithException(exception);
            // If resuming with the exception did not leave the continuation resumed, it is
            // cancelled as well.
            boolean resumed = continuation.isResumed();
            if (!resumed) {
                continuation.cancel();
            }
        }
    }
}
