/*
 * Tracks which state values each block reads and turns queued change sets into invalidations of
 * the trackers holding those reads. observe runs a block under readObserver using the
 * DependencyTracker kept for its onChanged function, then prunes reads that were not repeated.
 * start registers applyObserver globally, and sendPendingNotifications drains the change sets in
 * pendingChanges against every tracker. lock guards scopes, currentScope, threadId and paused,
 * while pendingChanges is updated by compare-and-set without the lock.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SnapshotObserver {
    public final Function1 callback;
    /**
     * Holds null when nothing is queued, a single Set, or a List whose first element is the next
     * Set to handle.
     */
    public final AtomicReference pendingChanges;
    public final ApplyLambda applyObserver;
    public final ReadLambda readObserver;
    public final ObserverStack scopes;
    public final Object lock;
    public DependencyTracker currentScope;
    /**
     * -1 means no observe call is running. observe compares the stored id with the calling thread
     * to warn about use from several threads.
     */
    public long threadId;
    /**
     * While true, sendPendingNotifications returns false at once and leaves the queue untouched.
     */
    public boolean paused;
    public CallbackRegistration observerHandle;

    public SnapshotObserver(Function1 block) {
        this.callback = block;
        this.pendingChanges = new AtomicReference(null);
        this.applyObserver = new ApplyLambda(15, this);
        this.readObserver = new ReadLambda(8, this);
        // Trackers are kept in insertion order and found by owner identity in observe.
        this.scopes = new ObserverStack(new DependencyTracker[16]);
        this.lock = new Object();
        this.threadId = -1L;
    }

    /**
     * Empties each tracker's four maps but keeps the tracker in scopes, so a later observe with
     * the same onChanged reuses it.
     */
    public final void clearAllScopes() {
        synchronized (this.lock) {
            ObserverStack items = this.scopes;
            Object[] arr = items.items;
            int size = items.size;

            for (int i = 0; i < size; ++i) {
                DependencyTracker currentScope = (DependencyTracker) arr[i];
                currentScope.observersByValue.clear();
                currentScope.valuesByScope.clear();
                currentScope.scopesByValue.clear();
                currentScope.previousScopeValues.clear();
            }

        }
    }

    /**
     * Returns true when any tracker reported a change while draining. Returns false when nothing
     * was queued, nothing changed, the observer is paused, or the queue held an unexpected type.
     */
    public final boolean sendPendingNotifications() {
        boolean isPaused;

        synchronized (this.lock) {
            isPaused = this.paused;
        }

        if (isPaused) {
            return false;
        }

        boolean invalidated = false;
        while (true) {
            Set set = null;
            label93:
            while (true) {
                // Example: a queue of [A, B, C] yields A and leaves [B, C]. The next round yields
                // B and leaves C alone, and the last yields C and leaves null, which ends the
                // loop.
                Object oldValue = this.pendingChanges.get();
                if (oldValue == null) {
                    return invalidated;
                }

                Object newValueList = null;
                if (oldValue instanceof Set) {
                    set = (Set) oldValue;
                } else if (!(oldValue instanceof List)) {
                    Logger.error("Unexpected notification");
                    ErrorReporter.report();
                    return false;
                } else {
                    List oldValueList = (List) oldValue;
                    set = (Set) oldValueList.get(0);
                    // A one-element list leaves null behind.
                    if (oldValueList.size() == 2) {
                        newValueList = oldValueList.get(1);
                    } else if (oldValueList.size() > 2) {
                        newValueList = oldValueList.subList(1, oldValueList.size());
                    }
                }

                // The swap is retried while the queue still holds oldValue. If another thread
                // replaced it, the outer loop rereads and splits the new value.
                do {
                    if (this.pendingChanges.compareAndSet(oldValue, newValueList)) {
                        break label93;
                    }
                } while (this.pendingChanges.get() == oldValue);
            }

            // A list whose first element is null stops draining here.
            if (set == null) {
                return invalidated;
            }

            synchronized (this.lock) {
                ObserverStack items = this.scopes;
                Object[] arr = items.items;
                int size = items.size;

                for (int index = 0; index < size; ++index) {
                    DependencyTracker it = (DependencyTracker) arr[index];
                    // invalidated can only go from false to true, so one changed tracker makes the
                    // whole call return true.
                    boolean changed = it.invalidateObservers(set);
                    if (!changed && !invalidated) {
                        invalidated = false;
                    } else {
                        invalidated = true;
                    }
                }
            }
        }
    }

    /**
     * Runs block while recording reads under the key scope into the tracker owned by onChanged,
     * then restores the previous tracker state so calls can nest.
     */
    public final void observe(Object scope, Function1 onChanged, Provider2 block) {
        long threadId = ThreadHelper.currentThreadId();
        DependencyTracker pausedScope;
        DependencyTracker scopeToPause;
        long previousThreadId;

        synchronized (this.lock) {
            ObserverStack items = this.scopes;
            Object[] arr = items.items;
            int size = items.size;
            int index = 0;
            Object item;

            while (true) {
                if (index >= size) {
                    item = null;
                    break;
                }
                item = arr[index];
                // Matches onChanged by identity; when none matches, a new tracker is appended.
                if (((DependencyTracker) item).owner == onChanged) {
                    break;
                }
                ++index;
            }

            scopeToPause = (DependencyTracker) item;
            if (scopeToPause == null) {
                scopeToPause = new DependencyTracker(onChanged);
                items.add(scopeToPause);
            }

            pausedScope = this.currentScope;
            previousThreadId = this.threadId;
        }

        // Only logs a warning; observation goes on with the new thread id.
        if (previousThreadId != -1L && previousThreadId != threadId) {
            Log.warn("Detected multithreaded access to SnapshotStateObserver: previousThreadId=" + previousThreadId + "), currentThread={id=" + threadId + ", name=" + Thread.currentThread().getName() + "}. Note that observation on multiple threads in layout/draw is not supported. Make sure your measure/layout/draw for each Owner (AndroidComposeView) is executed on the same thread.");
        }

        try {
            synchronized (this.lock) {
                this.currentScope = scopeToPause;
                this.threadId = threadId;
            }

            ReadLambda readObserver = this.readObserver;
            // The tracker's current key, observation map and token are saved here and restored
            // after the block, so an inner observe on the same tracker leaves the outer pass
            // intact.
            Object previousValue = scopeToPause.currentValue;
            ObservationMap previousObservations = scopeToPause.observations;
            int previousIndex = scopeToPause.lastIndex;
            scopeToPause.currentValue = scope;
            scopeToPause.observations = (ObservationMap) scopeToPause.valuesByScope.get(scope);
            // A token is set only when none exists, taken from the hash of the current snapshot
            // id; nested calls keep the outer token.
            if (scopeToPause.lastIndex == -1) {
                scopeToPause.lastIndex = Long.hashCode(ListenerRegistry.currentSnapshot().getId());
            }

            DerivedStateWatcher invalidationObserver = scopeToPause.invalidationObserver;
            ObserverStack derivedStateObservers = androidx.compose.runtime.OooO0o.OooO0O0();

            try {
                // The invalidation observer is pushed for the block and popped on both the normal
                // and the throwing path, which keeps the stack balanced.
                derivedStateObservers.add(invalidationObserver);
                if (readObserver == null) {
                    block.invoke();
                } else {
                    StateSnapshot currentSnapshot = (StateSnapshot) ListenerRegistry.threadSnapshot.get();
                    // When this thread already owns a ThreadSnapshot, its observers are swapped in
                    // place for the block and put back in the finally, with no new snapshot.
                    if (currentSnapshot instanceof ThreadSnapshot && ((ThreadSnapshot) currentSnapshot).threadId == ThreadHelper.currentThreadId()) {
                        Function1 previousReadObserver = ((ThreadSnapshot) currentSnapshot).readObserver;
                        Function1 previousWriteObserver = ((ThreadSnapshot) currentSnapshot).writeObserver;

                        try {
                            ((ThreadSnapshot) currentSnapshot).readObserver = ListenerRegistry.mergeReadObservers(readObserver, previousReadObserver, true);
                            ((ThreadSnapshot) currentSnapshot).writeObserver = previousWriteObserver;
                            block.invoke();
                        } finally {
                            ((ThreadSnapshot) currentSnapshot).readObserver = previousReadObserver;
                            ((ThreadSnapshot) currentSnapshot).writeObserver = previousWriteObserver;
                        }
                    } else {
                        StateSnapshot nestedSnapshot;
                        // Otherwise a nested snapshot carrying readObserver is taken. With no
                        // current snapshot or a ThrowingAction, a new ThreadSnapshot is made with
                        // that ThrowingAction, or null, as parent.
                        if (currentSnapshot != null && !(currentSnapshot instanceof ThrowingAction)) {
                            nestedSnapshot = currentSnapshot.takeNestedSnapshot(readObserver);
                        } else {
                            ThrowingAction parent;
                            if (currentSnapshot instanceof ThrowingAction) {
                                parent = (ThrowingAction) currentSnapshot;
                            } else {
                                parent = null;
                            }

                            nestedSnapshot = new ThreadSnapshot(parent, readObserver, null, true, false);
                        }

                        try {
                            StateSnapshot previousSnapshot = nestedSnapshot.makeCurrent();

                            try {
                                block.invoke();
                            } finally {
                                // recycle with the previous snapshot runs even if the block
                                // throws, and validateModified on the nested snapshot runs after
                                // it.
                                StateSnapshot.recycle(previousSnapshot);
                            }
                        } finally {
                            nestedSnapshot.validateModified();
                        }
                    }
                }
            } catch (Throwable e) {
                derivedStateObservers.removeAt(derivedStateObservers.size - 1);
                throw e;
            }

            derivedStateObservers.removeAt(derivedStateObservers.size - 1);
            Object currentValue = scopeToPause.currentValue;
            int token = scopeToPause.lastIndex;
            ObservationMap observations = scopeToPause.observations;
            // Drop the observations that were not read again during this pass.
            if (observations != null) {
                long[] metadata = observations.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    while (true) {
                        long word = metadata[group];
                        // Each metadata long covers eight slots, one byte each. A group is skipped
                        // when every byte has its high bit set and low bit clear, so no byte is
                        // below 128, which the inner loop treats as a filled slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for groups before lastGroup and 7 at lastGroup. For example,
                            // with lastGroup 2, group 0 has ~(-2) = 1, whose top bit is 0, giving
                            // 8; group 2 has ~0 = -1, whose top bit is 1, giving 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            int slot = 0;

                            while (slot < slotCount) {
                                if ((word & 0xffL) < 128L) {
                                    int entryIndex = (group << 3) + slot;
                                    Object value = observations.keys[entryIndex];
                                    // An entry whose stored int differs from this pass's token
                                    // counts as stale: the tracker drops that observation for
                                    // currentValue and the map removes the entry.
                                    boolean stale = observations.values[entryIndex] != token;
                                    if (stale) {
                                        scopeToPause.removeObservation(currentValue, value);
                                    }

                                    if (stale) {
                                        observations.removeValueAt(entryIndex);
                                    }
                                }

                                ++slot;
                                // Shifting by 8 brings the next slot's byte into the low bits.
                                word >>= 8;
                            }

                            if (slotCount != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }
            }

            // Puts back the values saved before the block, so an enclosing pass on the same
            // tracker continues with its own key, map and token.
            scopeToPause.currentValue = previousValue;
            scopeToPause.observations = previousObservations;
            scopeToPause.lastIndex = previousIndex;
        } catch (Throwable e) {
            // On a throw, currentScope and threadId are restored before rethrowing, as on the
            // normal path below.
            synchronized (this.lock) {
                this.currentScope = pausedScope;
                this.threadId = previousThreadId;
            }

            throw e;
        }

        synchronized (this.lock) {
            this.currentScope = pausedScope;
            this.threadId = previousThreadId;
        }
    }

    /**
     * advanceGlobal runs first, then applyObserver is appended to the global applyObservers under
     * ListenerRegistry.lock; observerHandle keeps a CallbackRegistration for it.
     */
    public final void start() {
        ApplyLambda applyObserver = this.applyObserver;
        ListenerRegistry.advanceGlobal(ListenerRegistry.noOpAction);
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.applyObservers = CollectionUtils.plus(ListenerRegistry.applyObservers, applyObserver);
        }

        this.observerHandle = new CallbackRegistration(applyObserver);
    }
}
