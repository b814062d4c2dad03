/*
 * Walks a LinkedEntryMap from head along next links, and keeps working when the map reports that
 * the current entry was removed. nextEntry holds the entry last returned, and atStart means
 * nothing has been returned yet.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator extends AbstractLinkedIterator implements Iterator {

    public final LinkedEntryMap map;

    public UnmodifiableEntry nextEntry;

    public boolean atStart;

    public LinkedEntryIterator(LinkedEntryMap map) {
		this.map = map;
		this.atStart = true;
	}

	@Override
	public final void onEntryRemoved(UnmodifiableEntry removedEntry) {
		UnmodifiableEntry current = this.nextEntry;
		if (removedEntry == current) {
			// Stepping back lets the next call to next() advance from the previous entry, and
			// removing the first entry resets atStart so iteration resumes at map.head.
			this.nextEntry = current.previous;
			this.atStart = this.nextEntry == null;
	   }
	}

	@Override
	public final boolean hasNext() {
		return this.atStart ? this.map.head != null : this.nextEntry != null && this.nextEntry.next != null;
	}

	@Override
	public final Object next() {
		if (this.atStart) {
			this.atStart = false;
			this.nextEntry = this.map.head;
		} else {
			this.nextEntry = this.nextEntry != null ? this.nextEntry.next : null;
		}

		return this.nextEntry;
	}
}
