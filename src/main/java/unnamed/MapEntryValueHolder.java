/*
 * Map entry tied to a MergedEntryIterator. setValue always updates this entry and also writes into
 * the BackingMap when the key is still there, keeping the iterator in step with that write.
 */
package unnamed;

public final class MapEntryValueHolder extends AbstractMapEntry implements MutableMapMarker {

    public final MergedEntryIterator owner;

    public Object value;

    public MapEntryValueHolder(MergedEntryIterator owner, Object key, Object value) {
    	super(key, 0, value);
        this.owner = owner;
        this.value = value;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object value) {
		Object oldValue;
		Object entryKey;

		// The old value is returned even when the key is gone from the map, and in that case only
		// this entry changes.
		oldValue = this.value;
		this.value = value;
		entryKey = this.key;
		HashStore iterator = ((HashStore) this.owner.iterator);
		BackingMap map = iterator.map;
		if (map.containsKey(entryKey)) {
			boolean indexed = iterator.indexed;
			if (indexed) {
				if (!indexed) {
					IteratorChecks.failNoElement();
					return null;
				}
				// key the iterator currently points at
				AbstractEntry backing = iterator.path[iterator.pathIndex];
				final Object oldKey = backing.buffer[backing.index];
				map.put(entryKey, value);
				// re-position the iterator on that key after the write
				iterator.insertEntry(oldKey != null ? oldKey.hashCode() : 0, map.table, oldKey, 0);
			} else {
				map.put(entryKey, value);
			}
			// Copying modCount after the put keeps the iterator's recorded count matched to this
			// write.
			iterator.expectedModCount = map.modCount;
		}
		return oldValue;
	}
}
