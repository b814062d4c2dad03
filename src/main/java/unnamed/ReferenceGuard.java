/*
 * Admits one request at a time through an atomic slot. accepts returns false while the slot holds
 * a marker; otherwise it sets the marker and returns true. getItems clears the slot and returns an
 * empty continuation array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceGuard extends ItemSource {
    public final AtomicReference guard = new AtomicReference<>(null);

    @Override
    public final boolean accepts(ItemRequest request) {
        GuardedRequest guardedRequest = (GuardedRequest) request;
        if (guard.get() != null) {
            return false;
        }
        guard.set(BaseCodec.ACTIVE);
        return true;
    }

    @Override
    public final Continuation[] getItems(ItemRequest request) {
        GuardedRequest guardedRequest = (GuardedRequest) request;
        guard.set(null);
        return EmptyArrays.CONTINUATIONS;
    }
}
