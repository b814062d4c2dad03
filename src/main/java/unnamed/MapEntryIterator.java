/*
 * Iterates over a MapHolder's entries through a delegate iterator, yielding entry views, keys or
 * values depending on type. It keeps one entry of look-ahead in nextEntry and remembers the entry
 * last handed out in lastEntry. remove() deletes that last entry through the holder. The holder's
 * snapshot modCount is captured at construction and after each removal, so a removal after the map
 * changed some other way is reported as a concurrent modification.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, CollectionView {
    /**
     * 0 yields MapEntryView objects, 1 yields keys, and any other value yields values.
     */
    public final int type;

    public final MapHolder map;
    public final Iterator delegate;
    public Map.Entry nextEntry;
    public Map.Entry lastEntry;
    public int expectedModCount;

    public MapEntryIterator(MapHolder holder, Iterator it, int i) {
        this.type = i;
        this.delegate = it;
        this.map = holder;
        this.expectedModCount = holder.getSnapshot().modCount;
        // Priming nextEntry here makes hasNext correct before the first call to next.
        advance();
    }

    public final void advance() {
        // Shifting the look-ahead into lastEntry is what lets remove() know which entry the caller
        // last received.
        this.lastEntry = this.nextEntry;
        this.nextEntry = this.delegate.hasNext() ? (Map.Entry) this.delegate.next() : null;
    }

    @Override 
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override 
    public final Object next() {
        Map.Entry entry;
        switch (this.type) {
            case 0:
                // Type 0 advances first and then checks lastEntry, whereas the key and value
                // branches check nextEntry and then advance. Either way, the returned entry ends
                // up in lastEntry.
                advance();
                entry = this.lastEntry;
                if (entry != null) {
                    return new MapEntryView(this);
                }
                // With nothing left, next throws IllegalStateException here rather than
                // NoSuchElementException.
                throw new IllegalStateException();
            case 1:
                entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                throw new IllegalStateException();
            default:
                entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getValue();
                }
                throw new IllegalStateException();
        }
    }

    @Override 
    public final void remove() {
        MapHolder holder = this.map;
        if (holder.getSnapshot().modCount == this.expectedModCount) {
            Map.Entry entry = this.lastEntry;
            if (entry != null) {
                holder.remove(entry.getKey());
                // Clearing lastEntry makes a second remove without an intervening next throw
                // IllegalStateException.
                this.lastEntry = null;
                // Re-reading modCount accepts the change this removal just made, so iteration can
                // continue.
                this.expectedModCount = holder.getSnapshot().modCount;
                return;
            }
            throw new IllegalStateException();
        }
        Checks.throwConcurrentModification();
    }
}
