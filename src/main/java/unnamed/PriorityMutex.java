/*
 * Keeps at most one pending j72 request in an atomic reference. tryMutate installs a request if
 * none is pending or if its OooO00o compares at least equal to the pending one's, and signals the
 * replaced request through its OooO0O0. A lower-priority request instead throws
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final AtomicReference pendingMutation = new AtomicReference<>(null);
    public final r72 completion = yd4.OooO00o();

    public static final void tryMutate(PriorityMutex mutex, j72 request) {
        AtomicReference atomicReference = mutex.pendingMutation;
        while (true) {
            j72 current = (j72) atomicReference.get();
            // A compareTo result of 0 passes, so equal priority replaces the pending request.
            if (current == null || request.OooO00o.compareTo(current.OooO00o) >= 0) {
                do {
                    // The inner loop retries only while the reference still holds current; after a
                    // competing change the outer loop re-reads it and rechecks the priority.
                    if (atomicReference.compareAndSet(current, request)) {
                        if (current != null) {
                            current.OooO0O0.OooO0O0(new xt0("Mutation interrupted", 0));
                        }
                        return;
                    }
                } while (atomicReference.get() == current);
            } else {
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
