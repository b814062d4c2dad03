/*
 * Immutable list over the first length slots of an array, exposing that array and range to
 * BaseImmutableList through the backing accessors.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends BaseImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] array;
    /**
     * Can be smaller than array.length, and every read, copy and size uses this count, so slots
     * past it are never read.
     */
    public final transient int length;

    public ArrayImmutableList(int i, Object[] objArr) {
        this.array = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.array;
        int i = this.length;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int backingEnd() {
        return this.length;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not array.length, and a null slot then makes
        // requireNonNull throw.
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
