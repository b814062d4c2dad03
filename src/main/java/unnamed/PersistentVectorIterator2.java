/*
 * List iterator over a persistent vector whose leading elements sit in a trie and whose last
 * elements sit in a separate tail array. It walks the trie through trieIterator, then the tail,
 * keeping its own index across both parts.
 */
package unnamed;

public final class PersistentVectorIterator2 extends o0000O {
    public final Object[] tail;
    public final PersistentVectorListIterator trieIterator;

    public PersistentVectorIterator2(final int index, final int size, final int int32, final Object[] rootElement,
                                     final Object[] tail) {

        super(index, size);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32 to find where the tail starts: size 70 gives 69
        // & -32 = 64, leaving 6 tail elements.
        final int tailSize = (size - 1) & -32;

        this.trieIterator = new PersistentVectorListIterator(rootElement, (index > tailSize) ? tailSize : index, tailSize, int32);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        if (this.trieIterator.hasNext()) {
            final int index = this.index;
            this.index = index + 1;
            return this.trieIterator.next();
        }
        final int index = this.index;
        this.index = index + 1;
        // Past the trie, the tail slot is the index minus the trie iterator's size.
        final int tailIndex = index - this.trieIterator.size;

        return tail[tailIndex];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        final int size = this.trieIterator.size;
        if (this.index > size) {
            final int index = this.index - 1;
            this.index = index;

            return this.tail[index - size];
        }
        final int index = this.index - 1;
        this.index = index;

        return this.trieIterator.previous();
    }
}
