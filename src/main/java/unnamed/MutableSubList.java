/*
 * Mutable view over the range [offset, offset + length) of a GrowableList's backing array. Views
 * taken from a view link back to it through parent. Reads index straight into the shared array,
 * while inserts and removals climb the parent chain to the root, and each level adjusts its own
 * length and modCount on the way back. Most operations first compare this view's modCount with the
 * root's, so a structural change made through the root or a sibling view makes the next access
 * fail. Public mutators also refuse to work once the root is read-only, and serialization goes
 * only through a proxy.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MutableSubList
        extends MutableListBase
        implements RandomAccess, Serializable {
    /**
     * The root's array, shared and not copied; element i of this view is backing[offset + i].
     */
    private Object[] backing;
    /**
     * Absolute index of the view's first element. It never changes, so a shift caused elsewhere
     * shows up only through modCount.
     */
    private final int offset;
    private final GrowableList root;
    /**
     * Element count of the view, updated by every insert or removal that passes through this view.
     */
    private int length;
    /**
     * Enclosing view when this is a sub-list of a sub-list, otherwise null. Changes go through it
     * so that each level's length stays correct.
     */
    private final MutableSubList parent;

    public MutableSubList(Object[] backing, int offset, int length, MutableSubList parent, GrowableList root) {
        super(0);
        backing.getClass();
        root.getClass();
        this.backing = backing;
        this.offset = offset;
        this.length = length;
        this.parent = parent;
        this.root = root;
        // Starts equal to the root's count, so checkForComodification passes until the root
        // changes by another path.
        this.modCount = GrowableList.modCountOf(root);
    }

    /**
     * Static readers of private state; they do not run the comodification check.
     */
    public static final /* synthetic */ Object[] access$getBacking$p(MutableSubList mutableSubList) {
        return mutableSubList.backing;
    }

    public static final /* synthetic */ int access$getLength$p(MutableSubList mutableSubList) {
        return mutableSubList.length;
    }

    public static final /* synthetic */ int access$getOffset$p(MutableSubList mutableSubList) {
        return mutableSubList.offset;
    }

    public static final /* synthetic */ int access$getModCount$p(MutableSubList mutableSubList) {
        return mutableSubList.modCount;
    }

    public static final /* synthetic */ GrowableList access$getRoot$p(MutableSubList mutableSubList) {
        return mutableSubList.root;
    }

    /**
     * Direct deserialization is always refused; instances come back only through the proxy written
     * by writeReplace.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Serializes as a SerializedListProxy, but only once the root is read-only; a root that is
     * still being built throws instead.
     */
    private final Object writeReplace() throws NotSerializableException {
        boolean built = GrowableList.isReadOnly(this.root);
        if (built) {
            return new SerializedListProxy(this, 0);
        }
        throw new NotSerializableException("The list cannot be serialized while it is being built.");
    }

    /**
     * index is absolute in the backing array, so callers add offset first. The request climbs
     * parent links to the root, and on the way back each level grows its length by count.
     */
    public final void insertAll(int index, Collection collection, int count) {
        this.modCount++;
        MutableSubList parent = this.parent;
        if (parent != null) {
            parent.insertAll(index, collection, count);
        } else {
            this.root.insertAllAt(index, collection, count);
        }
        // The array is fetched again from the root after inserting, so reads use the root's
        // current array.
        this.backing = GrowableList.backingOf(this.root);
        this.length += count;
    }

    @Override
    public final int size() {
        this.checkForComodification();
        return this.length;
    }

    @Override
    public final Object remove(int index) {
        this.checkMutable();
        this.checkForComodification();
        int length = this.length;
        // Bounds are checked against the view's length, then converted to an absolute index. For
        // example, offset 3 and index 1 remove backing[4].
        if (index >= 0 && index < length) {
            return this.removeAt(this.offset + index);
        }
        // The message names both values, for example "index: 5, size: 2".
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
        return null;
    }

    /**
     * Single-element form of insertAll: it uses an absolute index, takes the same route to the
     * root and grows length by one.
     */
    public final void insert(int index, Object element) {
        this.modCount++;
        MutableSubList parent = this.parent;
        if (parent != null) {
            parent.insert(index, element);
        } else {
            this.root.insertAt(index, element);
        }
        this.backing = GrowableList.backingOf(this.root);
        this.length++;
    }

    /**
     * Public add, remove, set, clear and bulk methods call this first, so a read-only root rejects
     * them with UnsupportedOperationException.
     */
    public final void checkMutable() {
        if (GrowableList.isReadOnly(this.root)) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A mismatch means the root changed by a path that did not pass through this view.
     */
    public final void checkForComodification() {
        if (GrowableList.modCountOf(this.root) == this.modCount) {
            return;
        }
        ErrorReporter.throwConcurrentModification();
    }

    /**
     * index is absolute. The element is removed at the root through the parent chain, and each
     * level shrinks its length by one.
     */
    public final Object removeAt(int index) {
        this.modCount++;
        MutableSubList parent = this.parent;
        Object removed = parent != null ? parent.removeAt(index) : this.root.removeElementAt(index);
        this.length--;
        return removed;
    }

    /**
     * Passes the absolute span, the collection and the retain flag up to the root, which returns
     * how many elements it removed. Each level subtracts that count from its length, and modCount
     * moves only when the count is positive.
     */
    public final int batchRemove(int start, int count, Collection collection, boolean retain) {
        MutableSubList parent = this.parent;
        int removed = parent != null ? parent.batchRemove(start, count, collection, retain) : this.root.removeMatching(start, count, collection, retain);
        if (removed > 0) {
            this.modCount++;
        }
        this.length -= removed;
        return removed;
    }

    // Removes count elements starting at the absolute index start.
    public final void removeSpan(int start, int count) {
        // An empty span leaves modCount unchanged, though the call still reaches the root.
        if (count > 0) {
            this.modCount++;
        }
        MutableSubList parent = this.parent;
        if (parent != null) {
            parent.removeSpan(start, count);
        } else {
            this.root.removeSpanAt(start, count);
        }
        this.length -= count;
    }

    /**
     * index may equal length, which appends; a view of length 2 accepts 0, 1 and 2.
     */
    public final void add(int index, Object element) {
        this.checkMutable();
        this.checkForComodification();
        int length = this.length;
        if (index >= 0 && index <= length) {
            this.insert(this.offset + index, element);
            return;
        }
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
    }

    public final boolean addAll(int index, Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int length = this.length;
        if (index >= 0 && index <= length) {
            int count = collection.size();
            this.insertAll(this.offset + index, collection, count);
            // Reports a change only when the collection was non-empty.
            return count > 0;
        }
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
        return false;
    }

    public final void clear() {
        this.checkMutable();
        this.checkForComodification();
        // Removes the whole view range from the root; elements outside the range stay.
        this.removeSpan(this.offset, this.length);
    }

    public final boolean equals(Object other) {
        this.checkForComodification();
        if (other != this) {
            if (other instanceof List) {
                List list = (List) other;
                Object[] backing = this.backing;
                int offset = this.offset;
                int length = this.length;
                // Compares with any List of the same size, element by element, using null-safe
                // equality.
                if (length == list.size()) {
                    for (int i = 0; i < length; i++) {
                        if (!ObjectsUtil.safeEquals(backing[offset + i], list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Object get(int index) {
        this.checkForComodification();
        int length = this.length;
        if (index >= 0 && index < length) {
            return this.backing[this.offset + index];
        }
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
        return null;
    }

    /**
     * Same formula as List.hashCode, with null elements counting 0. Elements hashing 2 and 5 give
     * (31 + 2)*31 + 5 = 1028, and an empty view hashes to 1.
     */
    public final int hashCode() {
        this.checkForComodification();
        Object[] backing = this.backing;
        int offset = this.offset;
        int length = this.length;
        int hash = 1;
        for (int i = 0; i < length; ++i) {
            Object element = backing[offset + i];
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    /**
     * The position returned is relative to the view, not to the backing array.
     */
    public final int indexOf(Object object) {
        this.checkForComodification();
        for (int i = 0; i < this.length; i++) {
            if (ObjectsUtil.safeEquals(this.backing[this.offset + i], object)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        this.checkForComodification();
        return this.length == 0;
    }

    public final Iterator iterator() {
        ListIterator listIterator = this.listIterator(0);
        return listIterator;
    }

    /**
     * Scans from the end, so among duplicates the highest view index is returned.
     */
    public final int lastIndexOf(Object object) {
        this.checkForComodification();
        for (int i = this.length - 1; i >= 0; --i) {
            if (ObjectsUtil.safeEquals(this.backing[this.offset + i], object)) {
                return i;
            }
        }
        return -1;
    }

    public final ListIterator listIterator(int index) {
        this.checkForComodification();
        int length = this.length;
        if (index >= 0 && index <= length) {
            // index may equal length, which starts the iterator past the last element.
            return new SubListIterator(this, index);
        }
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
        return null;
    }

    public final boolean remove(Object object) {
        this.checkMutable();
        this.checkForComodification();
        int index = this.indexOf(object);
        if (index >= 0) {
            // Only the first match found by indexOf is removed.
            this.remove(index);
        }
        return index >= 0;
    }

    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        // retain false removes every element of the view that the collection contains.
        return this.batchRemove(this.offset, this.length, collection, false) > 0;
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        // retain true keeps only the elements that the collection contains.
        return this.batchRemove(this.offset, this.length, collection, true) > 0;
    }

    public final Object set(int index, Object element) {
        this.checkMutable();
        this.checkForComodification();
        int length = this.length;
        if (index >= 0 && index < length) {
            Object[] backing = this.backing;
            int offset = this.offset;
            Object previous = backing[offset + index];
            // Writes straight into the shared array without touching modCount, since the size does
            // not change.
            backing[offset + index] = element;
            return previous;
        }
        ErrorReporter.throwIndexOutOfBounds(TextBuilders.formatIntStringInt("index: ", index, ", size: ", length));
        return null;
    }

    public final List subList(int fromIndex, int toIndex) {
        CoroutineUtils.checkRange(fromIndex, toIndex, this.length);
        // The child shares backing and root, starts at offset + fromIndex and has this view as
        // parent. For example, offset 2 with subList(1, 4) covers backing[3..5].
        return new MutableSubList(this.backing, this.offset + fromIndex, toIndex - fromIndex, this, this.root);
    }

    public final Object[] toArray(Object[] array) {
        array.getClass();
        this.checkForComodification();
        int capacity = array.length;
        int length = this.length;
        Object[] backing = this.backing;
        int offset = this.offset;
        // When the array is too small, a new one of the same runtime type holds just the view's
        // elements.
        if (capacity < length) {
            Object[] copy = Arrays.copyOfRange(backing, offset, length + offset, array.getClass());
            copy.getClass();
            return copy;
        }
        // Otherwise the range is copied into the given array from index 0.
        ArrayUtils.copyRange(0, offset, length + offset, backing, array);
        int size = this.length;
        // When room remains, the slot after the last element is set to null; length 2 in a 5-slot
        // array nulls array[2].
        if (size < array.length) {
            array[size] = null;
        }
        return array;
    }

    public final String toString() {
        this.checkForComodification();
        // Formats only the view's range of the backing array.
        return ComposeUtils2.rangeToString(this.backing, this.offset, this.length, this);
    }

    public final ListIterator listIterator() {
        ListIterator listIterator = this.listIterator(0);
        return listIterator;
    }

    public final boolean add(Object object) {
        this.checkMutable();
        this.checkForComodification();
        // Appends at absolute index offset + length, the slot right after the view's last element.
        this.insert(this.offset + this.length, object);
        return true;
    }

    public final Object[] toArray() {
        this.checkForComodification();
        Object[] backing = this.backing;
        int offset = this.offset;
        return ArrayUtils.sliceOf(backing, offset, this.length + offset);
    }

    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int count = collection.size();
        // Bulk append at the view's end, reporting a change only for a non-empty collection.
        this.insertAll(this.offset + this.length, collection, count);
        return count > 0;
    }
}
