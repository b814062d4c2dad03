/*
 * Exposes the entries of a BackingMap as a set: size, emptiness, membership, iteration, removal
 * and clear all go to the map, while adding always fails. Bulk removal and retention first ask the
 * map to confirm it is mutable, then hand off to the superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView3 extends MutableSetBase {
	public final BackingMap map;

	public EntrySetView3(BackingMap backingMap) {
		super(0);
		this.map = backingMap;
	}

	@Override
	public int getSize() {
		return this.map.size();
	}

	@Override 
	public boolean add(Object obj) {
		((Map.Entry) obj).getClass();
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection collection) {
		collection.getClass();
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		this.map.clear();
	}

	@Override
	public boolean contains(Object obj) {
		// Non-entry arguments are never members, so contains and remove answer false instead of
		// throwing.
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) obj;
		return this.map.containsEntry(entry);
	}

	@Override
	public boolean containsAll(Collection collection) {
		collection.getClass();
		return this.map.containsAllEntries(collection);
	}

	@Override
	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public Iterator iterator() {
		BackingMap backing = this.map;
		backing.getClass();
		return new ElementIterator(backing, 0);
	}

	@Override
	public boolean remove(Object obj) {
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) obj;
		return this.map.removeEntry(entry);
	}

	@Override
	public boolean removeAll(Collection collection) {
		collection.getClass();
		this.map.checkIsMutable();
		return super.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection collection) {
		collection.getClass();
		this.map.checkIsMutable();
		return super.retainAll(collection);
	}
}
