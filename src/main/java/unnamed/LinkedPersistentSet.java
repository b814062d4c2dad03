/*
 * Keeps an immutable set that remembers insertion order by storing, for each element, a map entry
 * holding its predecessor and successor, with head and tail naming the ends of the chain. Adding
 * or removing returns a new set built over an updated map and leaves the receiver unchanged. A
 * shared sentinel object stands in for a missing neighbor and for the head and tail of the empty
 * set, and iteration walks the chain from head through the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedPersistentSet extends AbstractPersistentCollection implements ImmutableSet, Collection, FilterIteratorMarker {
	public static final LinkedPersistentSet EMPTY;
	public final Object head;
	public final Object tail;
	public final PersistentMap2 map;

	public LinkedPersistentSet(Object obj, Object obj2, PersistentMap2 persistentMap2) {
		this.head = obj;
		this.tail = obj2;
		this.map = persistentMap2;
	}

	@Override
	public final int getSize() {
		PersistentMap2 persistentMap2 = this.map;
		persistentMap2.getClass();
		return persistentMap2.size;
	}

	public final LinkedPersistentSet add(Object obj) {
		PersistentMap2 persistentMap2 = this.map;
		if (persistentMap2.containsKey(obj)) {
			return this;
		}
		if (isEmpty()) {
			// With no elements yet, the new one becomes both head and tail.
			PersistentMap2 withEntry = persistentMap2.withEntry(obj, new ObjectPair());
			return new LinkedPersistentSet(obj, obj, withEntry);
		}
		// Relink the old tail so its successor is the new element, then record the old tail as the
		// new element's predecessor.
		Object obj2 = this.tail;
		Object obj3 = persistentMap2.get(obj2);
		obj3.getClass();
		ObjectPair objectPair = (ObjectPair) obj3;
		PersistentMap2 withEntry2 = persistentMap2.withEntry(obj2, new ObjectPair(objectPair.first, obj)).withEntry(obj, new ObjectPair(obj2));
		return new LinkedPersistentSet(this.head, obj, withEntry2);
	}

	public final LinkedPersistentSet remove(Object obj) {
		PersistentMap2 persistentMap2 = this.map;
		ObjectPair objectPair = (ObjectPair) persistentMap2.get(obj);
		if (objectPair == null) {
			return this;
		}
		Object obj2 = objectPair.first;
		Object obj3 = objectPair.second;
		// Drop the element's own entry first; an unchanged root keeps the old map, and a null root
		// yields the shared empty map.
		TrieNode trieNode = persistentMap2.root;
		TrieNode newRoot = trieNode.remove(obj != null ? obj.hashCode() : 0, 0, obj);
		if (trieNode != newRoot) {
			persistentMap2 = newRoot == null ? PersistentMap2.EMPTY : new PersistentMap2(newRoot, persistentMap2.size - 1);
		}
		// Sentinel marking the end of the chain in either direction
		SystemHelper systemHelper = SystemHelper.sTypeFour;
		if (obj2 != systemHelper) {
			Object obj4 = persistentMap2.get(obj2);
			obj4.getClass();
			ObjectPair objectPair2 = (ObjectPair) obj4;
			persistentMap2 = persistentMap2.withEntry(obj2, new ObjectPair(objectPair2.first, obj3));
		}
		if (obj3 != systemHelper) {
			Object obj5 = persistentMap2.get(obj3);
			obj5.getClass();
			ObjectPair objectPair3 = (ObjectPair) obj5;
			persistentMap2 = persistentMap2.withEntry(obj3, new ObjectPair(obj2, objectPair3.second));
		}
		Object obj6 = this.head;
		// Removing the head promotes its successor and removing the tail promotes its predecessor;
		// removing the only element leaves both ends as the sentinel.
		Object obj7 = obj2 != systemHelper ? obj6 : obj3;
		Object obj8 = this.tail;
		return new LinkedPersistentSet(obj7, obj3 != systemHelper ? obj8 : obj2, persistentMap2);
	}

	@Override
	public final boolean contains(Object obj) {
		return this.map.containsKey(obj);
	}

	@Override
	public final Iterator iterator() {
		return new SetIterator(this.head, this.map);
	}

	static {
		SystemHelper systemHelper = SystemHelper.sTypeFour;
		EMPTY = new LinkedPersistentSet(systemHelper, systemHelper, PersistentMap2.EMPTY);
	}
}
