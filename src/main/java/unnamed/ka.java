/*
 * Map built on ArrayMapBase that adds bulk key operations. It creates the entry, key and value
 * views lazily and caches each one in a field, so repeated calls return the same view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ka extends ArrayMapBase implements Map {

	public EntrySetView entrySetView;

	public KeySetView2 keySetView;

	public ValuesView valuesView;

	public ka() {
        super(0);
    }

    public ka(ka internalMap) {
    	super(0);
    	this.copyFrom(internalMap);
    }

	public ka(int capacity) {
		super(capacity);
	}

	/**
	 * Returns true for an empty collection, and returns false at the first element that is not a
	 * key without checking the rest.
	 */
	public final boolean containsAllKeys(Collection elements) {
		Iterator it = elements.iterator();
		Object obj;

		do {
			if (!it.hasNext()) {
				return true;
			}

			obj = it.next();
		} while (super.containsKey(obj));

		return false;
	}

	public final boolean removeAllKeys(Collection elements) {
		int oldSize = this.size;
		Iterator it = elements.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			super.remove(key);
		}
		// True only if at least one key was removed, since absent or repeated keys change nothing.
		return oldSize != this.size;

	}

	public final boolean retainAllKeys(Collection elements) {
		int oldSize = this.size;
		// Walking from the last index down means removeAt never shifts an index still to be
		// visited. For example, with keys a, b and c, dropping b happens after c was already
		// checked.
		for (int i = oldSize - 1; i >= 0; --i) {
			if (!elements.contains(this.keyAt(i))) {
				this.removeAt(i);
			}
		}
		return oldSize != this.size;
	}

	@Override
	public final Set entrySet() {
		EntrySetView entrySetView = this.entrySetView;
		if (entrySetView == null) {
			entrySetView = new EntrySetView(this, 0);
			this.entrySetView = entrySetView;
		}
		return entrySetView;
	}

	@Override
	public final Set keySet() {
		KeySetView2 keySetView = this.keySetView;
		if (keySetView == null) {
			keySetView = new KeySetView2(this);
			this.keySetView = keySetView;
		}
		return keySetView;
	}

	@Override
	public final void putAll(Map map) {
		int oldSize = this.size;
		// Reserves room for every incoming entry up front, and keys already present only make this
		// an overestimate.
		this.ensureCapacity(map.size() + oldSize);
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			this.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public final Collection values() {
		ValuesView valuesView = this.valuesView;
		if (valuesView == null) {
			valuesView = new ValuesView(this);
			this.valuesView = valuesView;
		}
		return valuesView;
	}
}
