/*
 * Supplies the e54 atomic operations for waiter and queue nodes using AtomicReferenceFieldUpdater
 * instances passed in by the caller. The thread and next updaters act on WaiterNode; the owner,
 * waiter and state updaters act on QueueNode. Each compare-and-set retries while the field still
 * holds the expected value, so it reports false only after seeing a different value. Links and
 * threads of waiters are written with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterHelper extends e54 {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater ownerUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    public AtomicFieldUpdaterHelper(AtomicReferenceFieldUpdater referenceFieldUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater ownerUpdater, AtomicReferenceFieldUpdater waiterUpdater) {
        this.threadUpdater = referenceFieldUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.ownerUpdater = ownerUpdater;
        this.waiterUpdater = waiterUpdater;
    }

    @Override
    public final boolean compareAndSetOwner(QueueNode mutex, OwnerRef expect, OwnerRef update) {
        // Loops until the swap succeeds or the field is seen holding something other than expect.
        // For example, if another thread changed the owner from A to B, get returns B and the
        // method returns false.
        do {
            if (this.ownerUpdater.compareAndSet(mutex, expect, update)) {
                return true;
            }
        } while (this.ownerUpdater.get(mutex) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiter(QueueNode queueNode, Object obj, Object obj2) {
        do {
            if (this.waiterUpdater.compareAndSet(queueNode, obj, obj2)) {
                return true;
            }
        } while (this.waiterUpdater.get(queueNode) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetNext(QueueNode queueNode, WaiterNode waiterNode, WaiterNode waiterNode2) {
        // Same retry rule as the owner swap, but the write goes through stateUpdater, whose field
        // on QueueNode holds a WaiterNode.
        do {
            if (this.stateUpdater.compareAndSet(queueNode, waiterNode, waiterNode2)) {
                return true;
            }
        } while (this.stateUpdater.get(queueNode) == waiterNode);
        return false;
    }

    @Override
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store that other threads may see only after a delay. It is used
        // where a waiter's link or thread does not need immediate visibility.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void lazySetThread(WaiterNode waiter, Thread newThread) {
        this.threadUpdater.lazySet(waiter, newThread);
    }
}
