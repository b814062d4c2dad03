/*
 * Presents a window of length elements, starting at offset inside a parent list, without copying
 * anything. Every read, bounds check and nested sublist is translated by offset into the parent,
 * and the backing-array offsets are shifted the same way, so all views share the parent's array.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList {
    final ImmutableList parentList;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parentList.getBackingArray();
    }

    @Override
    public final int getArrayStartOffset() {
        return this.parentList.getArrayStartOffset() + this.offset;
    }

    @Override
    public final int getArrayEndOffset() {
        // The end is measured from the parent's start, so with a parent start of 2, an offset of 3
        // and a length of 4 the window covers start 5 to end 9.
        return this.parentList.getArrayStartOffset() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this window's length and not the parent's size, so a range
        // that spills past the window but still fits the parent is rejected; with offset 3,
        // subList(1, 2) becomes parent.subList(4, 5).
        Preconditions2.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.parentList;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length first, because the parent may hold more elements
        // past the window and would accept it.
        Preconditions2.checkElementIndex(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
