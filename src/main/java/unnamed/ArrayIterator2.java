/*
 * Iterates over one of several sources with a single class, chosen by kind: a read-only list, an
 * Object array, another iterator, byte, int, long or short arrays, or the children of a ViewGroup.
 * hasNext and next switch on kind and keep a shared position in index. next boxes primitive values
 * and pairs elements from a wrapped iterator with their position. remove throws for every kind
 * except the ViewGroup one, where it removes the child most recently returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class ArrayIterator2 implements Iterator, CollectionView {
    /**
     * Kinds: 0 read-only list, 1 Object[], 2 wrapped Iterator, 3 byte[], 4 int[], 5 long[], 6
     * short[]; any other value treats source as a ViewGroup.
     */
    public final int kind;
    /**
     * Position of the next element. For kind 2 it counts the elements already returned, and next
     * pairs that count with each element.
     */
    public int index;
    public final Object source;

    @Override
    public final boolean hasNext() {
        // For kind 2 the answer comes from the wrapped iterator. Every other kind compares index
        // with the current size, length or child count.
        int i = this.kind;
        boolean found = false;
        Object target = this.source;
        switch (i) {
            case 0:
                if (this.index < ((AbstractReadOnlyList) target).size()) {
                    found = true;
                }
                return found;
            case 1:
                if (this.index < ((Object[]) target).length) {
                    found = true;
                }
                return found;
            case 2:
                return ((Iterator) target).hasNext();
            case 3:
                if (this.index < ((byte[]) target).length) {
                    found = true;
                }
                return found;
            case 4:
                if (this.index < ((int[]) target).length) {
                    found = true;
                }
                return found;
            case 5:
                if (this.index < ((long[]) target).length) {
                    found = true;
                }
                return found;
            case 6:
                if (this.index < ((short[]) target).length) {
                    found = true;
                }
                return found;
            default:
                if (this.index < ((ViewGroup) target).getChildCount()) {
                    found = true;
                }
                return found;
        }
    }

    public ArrayIterator2(short[] arr) {
        this.kind = 6;

        // Calling getClass on a null array throws NullPointerException here, so a null source
        // fails at construction instead of on the first call. The other typed constructors do the
        // same.
        arr.getClass();
        this.source = arr;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                // The list is checked first so that an exhausted iterator throws
                // NoSuchElementException without touching the list.
                if (hasNext()) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    return ((AbstractReadOnlyList) source).get(i2);
                }
                Preconditions3.throwNoSuchElement();
                return null;
            case 1:
                // No bounds check is made beforehand; the array access itself detects the end. On
                // failure index is stepped back, so with length 2 and index 2 it stays at 2, and a
                // repeated call fails the same way.
                try {

                    int i3 = this.index;
                    this.index = i3 + 1;
                    return ((Object[]) source)[i3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    Preconditions3.throwNoSuchElementWith(e.getMessage());
                    return null;
                }
            case 2:
                int i4 = this.index;
                this.index = i4 + 1;
                // index only turns negative after the int counter wraps past Integer.MAX_VALUE,
                // and that is reported as a count overflow.
                if (i4 < 0) {
                    CollectionHelpersKt.throwCountOverflow();
                    throw null;
                }
                return new eb1(i4, ((Iterator) source).next());
            case 3:
                int i5 = this.index;
                // Unlike kind 1, the bound is checked before index moves, so a failed call leaves
                // the position unchanged and the message carries the bad index.
                if (i5 < ((byte[]) source).length) {
                    this.index = i5 + 1;
                    return new ByteBox(((byte[]) source)[i5]);
                }
                Preconditions3.throwNoSuchElementWith(String.valueOf(i5));
                return null;
            case 4:
                int i6 = this.index;
                if (i6 < ((int[]) source).length) {
                    this.index = i6 + 1;
                    return new IntBox(((int[]) source)[i6]);
                }
                Preconditions3.throwNoSuchElementWith(String.valueOf(i6));
                return null;
            case 5:
                int i7 = this.index;
                if (i7 < ((long[]) source).length) {
                    this.index = i7 + 1;
                    return new c24(((long[]) source)[i7]);
                }
                Preconditions3.throwNoSuchElementWith(String.valueOf(i7));
                return null;
            case 6:
                int i8 = this.index;
                if (i8 < ((short[]) source).length) {
                    this.index = i8 + 1;
                    return new i24(((short[]) source)[i8]);
                }
                Preconditions3.throwNoSuchElementWith(String.valueOf(i8));
                return null;
            default:
                // getChildAt returns null for an out-of-range position, and that becomes
                // IndexOutOfBoundsException. index has already been incremented by then.
                View child = ((ViewGroup) source).getChildAt(this.index++);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                return child;
        }
    }

    @Override
    public final void remove() {
        int defaultPauseMills = this.kind;
        switch (defaultPauseMills) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Steps back to the child returned by the last next. For example, after next
                // returned child 2, index is 3; remove sets it to 2 and removes child 2, so the
                // following sibling moves into slot 2 and is returned next, not skipped.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }

    /**
     * Generic constructor: the caller picks kind and source and no null check is made.
     * ReadOnlyListIterator uses it with kind 0.
     */
    public ArrayIterator2(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public ArrayIterator2(Object[] objArr) {
        this.kind = 1;


        objArr.getClass();
        this.source = objArr;
    }

    public ArrayIterator2(Iterator it) {
        this.kind = 2;


        it.getClass();
        this.source = it;
    }

    public ArrayIterator2(byte[] bArr) {
        this.kind = 3;


        bArr.getClass();
        this.source = bArr;
    }

    public ArrayIterator2(int[] iArr) {
        this.kind = 4;


        iArr.getClass();
        this.source = iArr;
    }

    public ArrayIterator2(long[] jArr) {
        this.kind = 5;


        jArr.getClass();
        this.source = jArr;
    }
}
