/*
 * Wraps a Continuation for a FetchMutex, passing events, results, exceptions, resumes and context
 * straight to the delegate. Only runWithCleanup adds behaviour: it resumes the delegate with an
 * event queue built over the mutex and this wrapper, then may clear the mutex owner.
 */
package unnamed;

public final class RulerCallbackDelegate implements CancellableContinuationHandle, SegmentWaiter {
    public final FetchMutex owner;
    public final Continuation delegate;

    public RulerCallbackDelegate(FetchMutex owner, Continuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(ConcurrentSegment segment, int int1) {
        this.delegate.onEvent(segment, int1);
    }

    @Override
    public final ResumeToken runWithCleanup(Object obj, TaskExecutor executor) {
        FetchMutex mutex = this.owner;
        AbstractAtomicMWSRQueue eventQueue = new AbstractAtomicMWSRQueue(mutex, 4, this);
        // obj is cast to Unit, so any other non-null type throws ClassCastException.
        ResumeToken token = this.delegate.tryResumeInternal(((Unit)obj), eventQueue);
        // A null token leaves the owner as it is; only a non-null token resets it to null through
        // the atomic updater.
        if(token != null) {
            FetchMutex.ownerUpdater.set(mutex, null);
        }
        return token;
    }

    @Override
    public final boolean onException(Throwable throw1) {
        return this.delegate.onException(throw1);
    }

    @Override
    public final void onSuccess(Object object) {
        this.delegate.onSuccess(object);
    }

    @Override
    public final CoroutineContextRef getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object object) {
        this.delegate.resumeWith(object);
    }
}
