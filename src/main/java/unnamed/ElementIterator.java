/*
 * Walks the slots of a HashMapStore and returns an EntryRef for the slot, its key or its value, as
 * chosen by the mode fixed at construction. State lives in the base class: index is the next slot
 * to read, lastIndex is the slot last returned, and expectedModCount is the store's modification
 * count captured at construction. Each next first checks that count, then reads at index, advances
 * it and calls initNext. The constructor also calls initNext before the first read.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends MapIteratorBase implements Iterator, CollectionView {

    /**
     * 0 yields EntryRef objects, 1 yields keys, and any other value yields values.
     */
    public final int mode;

    public ElementIterator(HashMapStore store, int mode) {
        super(0);
        this.mode = mode;
        // getClass here only forces an early NullPointerException when store is null.
        store.getClass();
        this.map = store;
        this.lastIndex = -1;
        this.expectedModCount = HashMapStore.modCountOf(store);
        this.initNext();
    }

    @Override
    public final Object next() {
        switch(this.mode) {
            case 0:
                this.checkForComodification();
                int entryIndex = this.index;
                HashMapStore entryStore = (HashMapStore)this.map;
                if(entryIndex < HashMapStore.lengthOf(entryStore)) {
                    // Post-increment returns slot 3 when index is 3 and leaves index at 4 before
                    // initNext runs.
                    entryIndex = this.index++;
                    this.lastIndex = entryIndex;
                    EntryRef entry = new EntryRef(entryStore, entryIndex);
                    this.initNext();
                    return entry;
                } else {
                    IterationErrors.noSuchElement();
                    return null;
                }
            case 1:
                this.checkForComodification();
                int keyIndex = this.index;
                HashMapStore keyStore = (HashMapStore)this.map;
                if(keyIndex < HashMapStore.lengthOf(keyStore)) {
                    keyIndex = this.index++;
                    this.lastIndex = keyIndex;
                    Object key = HashMapStore.keysOf(keyStore)[keyIndex];
                    this.initNext();
                    return key;
                } else {
                    IterationErrors.noSuchElement();
                    return null;
                }
            default:
                this.checkForComodification();
                int valueIndex = this.index;
                HashMapStore valueStore = (HashMapStore)this.map;
                if(valueIndex < HashMapStore.lengthOf(valueStore)) {
                    valueIndex = this.index++;
                    this.lastIndex = valueIndex;
                    Object[] values = HashMapStore.valuesOf(valueStore);
                    values.getClass();
                    Object value = values[valueIndex];
                    this.initNext();
                    return value;
                } else {
                    IterationErrors.noSuchElement();
                    return null;
                }
        }
    }
}
