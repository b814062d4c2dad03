/*
 * Future whose result lives in a CompleterDescription and whose owning TaggedFuture is held only
 * through a WeakReference, so this future does not keep its owner reachable. Waiting, listeners,
 * done checks and toString all delegate to the inner future. cancel also detaches a still-live
 * owner.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakRefFuture implements ResultFuture {
    public final CompleterDescription future = new CompleterDescription(this);
    public final WeakReference ownerRef;

    public WeakRefFuture(TaggedFuture taggedFuture) {
        this.ownerRef = new WeakReference(taggedFuture);
    }

    @Override
    public final void onComplete(final TaskRunner2 taskRunner2, final FutureListener futureListener) {
        this.future.addListener(taskRunner2, futureListener);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The owner is read before cancelling, and its tag, completer and future are cleared only
        // when the cancel succeeded and the owner has not been collected.
        Object obj = this.ownerRef.get();
        boolean cancel = this.future.cancel(z);
        if (cancel && obj != null) {
            TaggedFuture taggedFuture = (TaggedFuture) obj;
            taggedFuture.tag = null;
            taggedFuture.completer = null;
            taggedFuture.future.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the inner future's stored value being an Outcome.
        return this.future.value instanceof Outcome;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
