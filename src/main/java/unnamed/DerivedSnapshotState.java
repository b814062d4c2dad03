/*
 * Caches a value computed from other snapshot state objects. Per-snapshot records hold the result,
 * the dependencies read while computing, and a hash. Every read goes through readableRecord, which
 * reuses a record still valid for the snapshot, or else recomputes and writes a new record only
 * when the result changed under the policy. A thread-local counter tracks how deeply derived
 * calculations are nested. Registered CalculationObserver instances are incremented before and
 * decremented after each calculation or dependency report.
 */
package unnamed;

public final class DerivedSnapshotState extends StateObjectBase implements ReadOnlyState {
    public final Provider2 calculation;
    public final SessionEntry policy;
    /**
     * Head of the record chain. It starts as one record tagged with the id of the snapshot current
     * at construction, and is replaced through setFirstStateRecord.
     */
    public DerivedStateRecord firstRecord;

    public DerivedSnapshotState(final Provider2 calculation, final SessionEntry policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.firstRecord = new DerivedStateRecord(ListenerRegistry.currentSnapshot().getId());
    }

    @Override
    public final ListNode getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final void setFirstStateRecord(final ListNode firstStateRecord) {
        this.firstRecord = (DerivedStateRecord) firstStateRecord;
    }

    /**
     * Returns a record for stateSnapshot, computing with provider2 when s is not valid. When b is
     * true and s is still valid, each recorded dependency is passed again to the snapshot's write
     * observer, so a reader keeps observing them.
     */
    public final DerivedStateRecord readableRecord(DerivedStateRecord s, final StateSnapshot stateSnapshot, final boolean b, final Provider2 provider2) {
        if (s.isValidFor(this, stateSnapshot)) {
            if (b) {
                final ObserverList observers = androidx.compose.runtime.OooO0o.OooO0O0();
                final Object[] entries = observers.entries;
                for (int n = 0, size = observers.size; n < size; ++n) {
                    ((CalculationObserver) entries[n]).increment();
                }
                // The finally block decrements every observer that was incremented just above, so
                // the counts stay paired even if an observer callback throws.
                try {
                    final DependencyMap dependencies = s.dependencies;
                    final NotificationBuilder2 threadLocal = ScopeHolder.threadLocal;
                    ScopeCounter counter;
                    if ((counter = (ScopeCounter) threadLocal.get()) == null) {
                        counter = new ScopeCounter();
                        threadLocal.putValue(counter);
                    }
                    final int count = counter.count;
                    final Object[] keys = dependencies.keys;
                    final int[] values = dependencies.values;
                    final long[] metadata = dependencies.metadata;
                    // metadata packs eight one-byte slot markers into each long; length is the
                    // index of the last long that the scan visits.
                    final int length = metadata.length - 2;
                    if (length >= 0) {
                        int n = 0;
                        while (true) {
                            long n2 = metadata[n];
                            // Skips a group of eight markers that all have the high bit set,
                            // meaning no slot in that group is occupied.
                            if (((~n2 << 7 & n2) & 0x8080808080808080L) != 0x8080808080808080L) {
                                // n3 is 8 for every group but the last, where ~(n - length) >>> 31
                                // is 1. For example, with length 3 and n 3, n - length is 0, ~0 is
                                // -1, and -1 >>> 31 is 1, so n3 is 7.
                                for (int n3 = 8 - (~(n - length) >>> 31), i = 0; i < n3; ++i) {
                                    // A marker byte below 128 marks an occupied slot; its index
                                    // into keys and values is the group number times eight plus
                                    // the byte position.
                                    if ((n2 & 0xFFL) < 128L) {
                                        final int n4 = (n << 3) + i;
                                        final StateObjectRef o = (StateObjectRef) keys[n4];
                                        // While each dependency is reported, the counter is raised
                                        // by the depth stored for that dependency; it is set back
                                        // to count once the scan ends.
                                        counter.count = count + values[n4];
                                        final Function1 writeObserver = stateSnapshot.getWriteObserver();
                                        if (writeObserver != null) {
                                            writeObserver.invoke(o);
                                        }
                                    }
                                    n2 >>= 8;
                                }
                                if (n3 != 8) {
                                    break;
                                }
                            }
                            if (n == length) {
                                break;
                            }
                            ++n;
                        }
                    }
                    counter.count = count;
                } finally {
                    final Object[] entries2 = observers.entries;
                    int n5 = 0;
                    for (int size2 = observers.size; n5 < size2; ++n5) {
                        ((CalculationObserver) entries2[n5]).decrement();
                    }
                }
            }
            return s;
        }
        // Path for a record that is not valid: a fresh dependency map collects what the
        // calculation reads.
        final DependencyMap dependencies2 = new DependencyMap();
        final NotificationBuilder2 threadLocal2 = ScopeHolder.threadLocal;
        ScopeCounter counter2;
        if ((counter2 = (ScopeCounter) threadLocal2.get()) == null) {
            counter2 = new ScopeCounter();
            threadLocal2.putValue(counter2);
        }
        final int count2 = counter2.count;
        final ObserverList observers2 = androidx.compose.runtime.OooO0o.OooO0O0();
        final Object[] entries3 = observers2.entries;
        int n6 = 0;
        for (int size3 = observers2.size; n6 < size3; ++n6) {
            ((CalculationObserver) entries3[n6]).increment();
        }
        final Object compute;
        try {
            // Raising the counter by one marks reads made inside compute as nested one level
            // deeper than this calculation.
            counter2.count = count2 + 1;
            compute = AnimationFactory.compute(new ComputeTask(this, counter2, dependencies2, count2, 0), provider2);
            counter2.count = count2;
        } finally {
            final Object[] entries4 = observers2.entries;
            int n7 = 0;
            for (int size4 = observers2.size; n7 < size4; ++n7) {
                ((CalculationObserver) entries4[n7]).decrement();
            }
        }
        final Object lock = ListenerRegistry.lock;
        synchronized (lock) {
            final StateSnapshot currentSnapshot = ListenerRegistry.currentSnapshot();
            // A new writable record is made when no result exists yet, there is no policy, or the
            // policy says the new value differs. Otherwise the old result is kept and only the
            // dependencies and hash are refreshed, so an equivalent recomputation is not written
            // as a new value.
            if (s.result == DerivedStateRecord.UNSET || this.policy == null || !this.policy.equivalent(compute, s.result)) {
                final DerivedStateRecord firstRecord = this.firstRecord;
                synchronized (lock) {
                    // The writable record is linked ahead of the old head and tagged with the
                    // current snapshot id before it gets the new result.
                    final ListNode writableRecord = ListenerRegistry.getWritableRecord(firstRecord, this);
                    writableRecord.setNext((ListNode) firstRecord);
                    writableRecord.key = currentSnapshot.getId();
                    s = (DerivedStateRecord) writableRecord;
                }
                ((DerivedStateRecord) s).dependencies = dependencies2;
                ((DerivedStateRecord) s).hash = ((DerivedStateRecord) s).computeHash(this, currentSnapshot);
                ((DerivedStateRecord) s).result = compute;
            }
            else {
                s.dependencies = dependencies2;
                s.hash = s.computeHash(this, currentSnapshot);
            }
        }
        final ScopeCounter scopeCounter = (ScopeCounter) ScopeHolder.threadLocal.get();
        // Only when the counter is back at zero, meaning this was the outermost calculation, is
        // the snapshot notified and the record stamped with the current snapshot id and write
        // count.
        if (scopeCounter != null && scopeCounter.count == 0) {
            ListenerRegistry.currentSnapshot().notifyModified();
            synchronized (lock) {
                final StateSnapshot currentSnapshot2 = ListenerRegistry.currentSnapshot();
                s.validSnapshotId = currentSnapshot2.getId();
                s.validSnapshotWriteCount = currentSnapshot2.getWriteCount();
            }
        }
        return s;
    }

    /**
     * Passes false for b, so a valid record comes back without its dependencies being reported
     * again.
     */
    public final DerivedStateRecord currentReadableRecord() {
        final StateSnapshot currentSnapshot = ListenerRegistry.currentSnapshot();
        return this.readableRecord((DerivedStateRecord) ListenerRegistry.readableRecord(this.firstRecord, currentSnapshot), currentSnapshot, false, this.calculation);
    }

    @Override
    public final Object getValue() {
        // The derived state itself goes to the write observer first; then readableRecord with b
        // true either re-reports the dependencies or recomputes.
        final Function1 writeObserver = ListenerRegistry.currentSnapshot().getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(this);
        }
        final StateSnapshot currentSnapshot = ListenerRegistry.currentSnapshot();
        return this.readableRecord((DerivedStateRecord) ListenerRegistry.readableRecord(this.firstRecord, currentSnapshot), currentSnapshot, true, this.calculation).result;
    }

    @Override
    public final String toString() {
        final DerivedStateRecord derivedStateRecord = (DerivedStateRecord) ListenerRegistry.firstRecordUnsafe(this.firstRecord);
        final StringBuilder append = new StringBuilder().append("DerivedState(value=");
        final DerivedStateRecord derivedStateRecord2 = (DerivedStateRecord) ListenerRegistry.firstRecordUnsafe(this.firstRecord);
        // Shows the cached result only when the head record is valid for the current snapshot;
        // toString does not call the calculation itself.
        return append.append(derivedStateRecord2.isValidFor(this, ListenerRegistry.currentSnapshot()) ? String.valueOf(derivedStateRecord2.result) : "<Not calculated>").append(")@").append(this.hashCode()).toString();
    }
}
