/*
 * Immutable list kept to at most 32 elements by its own methods, stored in one exact-size array.
 * Every change builds a new array and a new instance, leaving the receiver untouched. Growing past
 * 32 through append or insert hands over to PersistentVectorTail with the full array plus a fresh
 * 32-slot tail. Larger appendAll batches go through a PersistentListBuilder. removeAt and filter
 * shrink the array and return the shared EMPTY instance when nothing remains.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class SmallArrayVector extends PersistentListBase {
    /**
     * Shared zero-length vector returned by removeAt and filter when no element remains.
     */
    public static final SmallArrayVector EMPTY = new SmallArrayVector(new Object[0]);
    public final Object[] elements;

    public SmallArrayVector(Object[] buffer) {
        this.elements = buffer;
    }

    @Override
    public final PersistentListBase replace(int i, Object obj) {
        Object[] objArr = this.elements;
        InvocationBase.checkElementIndex(i, objArr.length);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new SmallArrayVector(copyOf);
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentListBase insert(int index, Object element) {
        Object[] objArr = this.elements;
        InvocationBase.checkPositionIndex(index, objArr.length);
        // Inserting at size is the same as appending, so this path reuses append and its overflow
        // handling.
        if (index == objArr.length) {
            return append(element);
        }
        // With fewer than 32 elements the result still fits one array: it is one slot longer, with
        // element at index and the old elements kept around it.
        if (objArr.length < 32) {
            Object[] copyOf = new Object[objArr.length + 1];
            ArrayUtils.copyIntoWithDefaults(0, index, 6, objArr, copyOf);
            ArrayUtils.copyInto(index + 1, index, objArr.length, objArr, copyOf);
            copyOf[index] = element;
            return new SmallArrayVector(copyOf);
        }
        // With 32 elements the first 32 slots keep old 0..index-1, then the new element, then old
        // index..30, and old element 31 spills into slot 0 of a new tail. For example, inserting
        // at 5 gives old 0..4, new, old 5..30 in the array, old 31 in the tail, and size 33.
        Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(index + 1, index, objArr.length - 1, objArr, copyOf2);
        copyOf2[index] = element;
        Object element2 = objArr[31];
        Object[] objArr2 = new Object[32];
        objArr2[0] = element2;
        return new PersistentVectorTail(copyOf2, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        Object[] objArr = this.elements;
        // With fewer than 32 elements, copy the array one slot longer and put obj last.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new SmallArrayVector(copyOf);
        }
        // At 32 the current array is reused whole as the first part, and obj starts a new 32-slot
        // tail, giving size 33.
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new PersistentVectorTail(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection elements) {
        Object[] objArr = this.elements;
        // Only when the combined size stays within 32 is a single array filled in the collection's
        // iteration order; for example, 30 plus 2 fits, while 30 plus 3 goes to the builder. An
        // empty collection still yields a new instance with equal contents.
        if (elements.size() + objArr.length <= 32) {
            Object[] objArr2 = this.elements;
            Object[] copyOf = Arrays.copyOf(objArr2, elements.size() + objArr2.length);
            int length = this.elements.length;
            for (Object add : elements) {
                copyOf[length] = add;
                length++;
            }
            return new SmallArrayVector(copyOf);
        }
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    // Drops every element the predicate matches; copies the buffer only once the first match is found.
    @Override
    public final PersistentListBase filter(ElementPredicate predicate) {
        Object[] objArr = this.elements;
        // newSize is the next write slot once copying starts; until the first match, result
        // aliases the original array and nothing is written to it. For example, dropping b from
        // [a,b,c,d] starts the copy at index 1 with newSize 1, puts c and d in slots 1 and 2, and
        // gives [a,c,d].
        int newSize = objArr.length;
        int length = objArr.length;
        Object[] result = objArr;
        boolean copied = false;
        for (int index = 0; index < length; index++) {
            Object currentElement = objArr[index];
            if (((Boolean) predicate.invoke(currentElement)).booleanValue()) {
                if (!copied) {
                    result = Arrays.copyOf(objArr, objArr.length);
                    copied = true;
                    newSize = index;
                }
            } else if (copied) {
                result[newSize] = currentElement;
                newSize++;
            }
        }
        // If nothing matched, newSize is still the full length, so the receiver itself is
        // returned.
        if (newSize == objArr.length) {
            return this;
        }
        return newSize == 0 ? EMPTY : new SmallArrayVector(ArrayUtils.copyOfRange(result, 0, newSize));
    }

    @Override
    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] objArr = this.elements;
        InvocationBase.checkElementIndex(i, objArr.length);
        // Removing the only element returns EMPTY instead of allocating a zero-length array.
        if (objArr.length == 1) {
            return EMPTY;
        }
        // Keeps the first size-1 slots, then shifts the elements after i left by one; for example,
        // removing index 1 from [a,b,c] gives [a,c].
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyInto(i, i + 1, objArr.length, objArr, copyOf);
        return new SmallArrayVector(copyOf);
    }

    @Override
    public final Object get(int index) {
        Object[] objArr = this.elements;
        InvocationBase.checkElementIndex(index, objArr.length);
        return objArr[index];
    }

    @Override
    public final int indexOf(Object o) {
        return ArrayUtils.indexOf(this.elements, o);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        // Scans from the end, matching null by identity and anything else by obj.equals; for
        // example, x in [x,y,x] gives 2, and no match gives -1.
        if (obj == null) {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (objArr[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (obj.equals(objArr[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        // index may be 0..size; the iterator reads the backing array directly, and no method here
        // writes to that array after construction.
        Object[] elements = this.elements;
        InvocationBase.checkPositionIndex(index, elements.length);
        return new ArrayListIterator(elements, index, elements.length);
    }
}
