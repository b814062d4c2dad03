/*
 * A snapshot whose recordModified always throws, whose write observer is null and whose isValid is
 * always true. Its lifetime is reference counted: creation holds one reference, markAsUsed adds
 * one, and recordRead removes one and disposes the snapshot at zero.
 */
package unnamed;

/**
 * A read-only snapshot; modifying a state object through it throws.
 */
public final class ReadOnlySnapshot extends StateSnapshot {

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);

        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void recordModified(ObservedState state) {
        ObserverSlot slot = SnapshotThreadLocal.observerSlot;

        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyModified() {
    }

    @Override
    public final void markAsUsed() {
        this.refCount++;
    }

    @Override
    public final void recordRead() {
        // Example: after one markAsUsed the count is 2, and the second recordRead brings it to 0
        // and disposes the snapshot.
        int refCount = this.refCount - 1;
        this.refCount = refCount;
        if (refCount == 0) {
            dispose();
        }
    }

    @Override
    public final void validateModified() {
        // The dirty flag makes this run only once, so the creator's reference is dropped at most
        // once however often it is called.
        if (this.dirty) {
            return;
        }

        recordRead();
        this.dirty = true;

        // releaseIndex is called while holding SnapshotThreadLocal.lock.
        synchronized (SnapshotThreadLocal.lock) {
            releaseIndex();
        }
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 withObserver) {
        // Makes this snapshot current before creating the child. The child shares this id and
        // invalid set, has this snapshot as parent, and gets the given observer merged with this
        // read observer.
        SnapshotThreadLocal.setCurrent(this);

        return new NestedSnapshot(
                this.id, this.invalid,
                SnapshotThreadLocal.mergeReadObserver(withObserver, this.readObserver, true),
                this
        );
    }

    public final Function1 readObserver;
    public int refCount;
}
