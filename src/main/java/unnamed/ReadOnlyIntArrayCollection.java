/*
 * Read-only Collection over an int array whose elements are seen as UIntBox objects. Membership
 * tests unbox UIntBox arguments and search the array, iteration goes through ArrayIterator2, and
 * size and emptiness come from the array length. Every mutating method throws
 * UnsupportedOperationException. The array is stored as given, so later writes to it by the caller
 * show through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyIntArrayCollection implements Collection, CollectionView {

    /**
     * Backing array: its length is the collection size, and Arrays.hashCode of its contents is the
     * hash code.
     */
    public final int[] storage;

    public ReadOnlyIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Only UIntBox elements can match, so a plain Integer or null returns false.
        if (!(element instanceof UIntBox)) {
            return false;
        }
        int i = ((UIntBox) element).data;
        return ArrayUtils.containsValue(this.storage, i);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Throws NullPointerException for a null argument.
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true without iterating.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // Any element that is not a UIntBox, or whose value is absent from storage, ends
                // the check with false. For example, storage [1, 2] with argument [UIntBox 2,
                // UIntBox 3] fails at 3.
                if (element instanceof UIntBox) {
                    int i = ((UIntBox) element).data;
                    if (ArrayUtils.containsValue(this.storage, i)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReadOnlyIntArrayCollection) {
            int[] other = ((ReadOnlyIntArrayCollection) obj).storage;
            // Only another instance of this class can be equal, and the two backing arrays are
            // compared by ObjectsUtil.areEqual.
            if (ObjectsUtil.areEqual(this.storage, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator2(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException for a null array before copying.
        array.getClass();
        return CompatUtils.copyToTypedArray(this, array);
    }

    @Override
    public final String toString() {
        // For storage {1, 2} this gives "UIntArray(storage=[1, 2])".
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CompatUtils.copyToArray(this);
    }
}
