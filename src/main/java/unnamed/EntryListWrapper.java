/*
 * Typed view over the wrapped message, cast to EntryStore on every call. Reads pass straight
 * through. Every mutator calls checkMutable before changing the store, so any guard it applies
 * runs first.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EntryListWrapper extends BaseWrapper {
    public final Entry getEntry(int index) {
        // A wrapped object that is not an EntryStore throws ClassCastException here and in every
        // other member.
        return ((EntryStore) this.wrapped).get(index);
    }

    public final List getEntries() {
        // Callers cannot modify the store through this list; changes must go through addEntry and
        // removeEntry.
        return Collections.unmodifiableList(((EntryStore) this.wrapped).getEntries());
    }

    public final int getEntryCount() {
        return ((EntryStore) this.wrapped).getEntryCount();
    }

    public final void addEntry(Entry entry) {
        checkMutable();
        ((EntryStore) this.wrapped).add(entry);
    }

    public final void addWrapper(EntryWrapper entryWrapper) {
        // Stores the Entry unwrapped from the wrapper, not the wrapper itself.
        checkMutable();
        ((EntryStore) this.wrapped).add((Entry) entryWrapper.unwrap());
    }

    public final void removeEntry(int i) {
        checkMutable();
        ((EntryStore) this.wrapped).remove(i);
    }

    public final long getDuration() {
        return ((EntryStore) this.wrapped).getDuration();
    }

    public final String getLabel() {
        return ((EntryStore) this.wrapped).getLabel();
    }

    public final long getOffset() {
        return ((EntryStore) this.wrapped).getOffset();
    }

    public final void setDuration(long j) {
        checkMutable();
        ((EntryStore) this.wrapped).setDuration(j);
    }

    public EntryListWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
