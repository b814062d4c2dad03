/*
 * Iterator over a SnapshotStateSet that wraps a source iterator with one element of lookahead and
 * fails fast. It records the modification count of the set's current state record and checks it
 * before each next and remove. Removal goes through the set itself, after which the recorded count
 * is refreshed.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Iterator;

public final class SnapshotStateSetIterator implements Iterator, CollectionView {
    public int expectedVersion;
    public Object lastReturned;
    public Object nextValue;
    public final SnapshotStateSet stateSet;
    public final Iterator sourceIterator;

    public SnapshotStateSetIterator(SnapshotStateSet snapshotStateSet, Iterator it) {
        this.stateSet = snapshotStateSet;
        this.sourceIterator = it;
        StateRecord3 state = snapshotStateSet.OooOOO0;
        StateRecord3 first = (StateRecord3) ListenerRegistry.currentRecord(state);
        this.expectedVersion = first.modification;
        this.lastReturned = this.nextValue;
        // The first element is fetched eagerly; an empty source leaves nextValue null, so hasNext
        // is false at once.
        this.nextValue = it.hasNext() ? it.next() : null;
    }

    @Override
    public final boolean hasNext() {
        // Null marks the end of iteration, so a null element would stop it early.
        return this.nextValue != null;
    }

    @Override
    public final Object next() {
        StateRecord3 state = this.stateSet.OooOOO0;
        StateRecord3 first = (StateRecord3) ListenerRegistry.currentRecord(state);
        // Any change to the set since construction, or since this iterator's own last remove,
        // fails here before advancing.
        if (first.modification != this.expectedVersion) {
            StateSetErrors.throwConcurrentModification();
            return null;
        }
        this.lastReturned = this.nextValue;
        Iterator iterator = this.sourceIterator;
        this.nextValue = iterator.hasNext() ? iterator.next() : null;
        Object obj = this.lastReturned;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void remove() {
        SnapshotStateSet snapshotStateSet = this.stateSet;
        StateRecord3 state = snapshotStateSet.OooOOO0;
        StateRecord3 first = (StateRecord3) ListenerRegistry.currentRecord(state);
        if (first.modification != this.expectedVersion) {
            StateSetErrors.throwConcurrentModification();
            return;
        }
        Object obj = this.lastReturned;
        if (obj == null) {
            throw new IllegalStateException();
        }
        snapshotStateSet.remove(obj);
        // Clearing lastReturned makes a second remove without an intervening next throw.
        this.lastReturned = null;
        SnapshotStateSet snapshotStateSet2 = this.stateSet;
        StateRecord3 state2 = snapshotStateSet2.OooOOO0;
        StateRecord3 first2 = (StateRecord3) ListenerRegistry.currentRecord(state2);
        // Re-reading the count after this iterator's own removal keeps that removal from counting
        // as a concurrent change.
        this.expectedVersion = first2.modification;
    }
}
