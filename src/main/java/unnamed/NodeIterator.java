/*
 * Extends SetIterator with fail-fast checks and single-element removal over a NodeOwner's
 * elements. next compares the owner's mapBuilder modCount with the count captured at construction
 * or at the last removal. remove deletes the last returned key through the owner.
 */
package unnamed;

public final class NodeIterator extends SetIterator {
    public final NodeOwner owner;
    public Object lastReturned;
    public boolean canRemove;
    public int expectedModCount;

    public NodeIterator(NodeOwner head) {
        super(head.firstElement, head.mapBuilder);
        this.owner = head;
        this.expectedModCount = head.mapBuilder.modCount;
    }

    @Override
    public final Object next() {
        if (owner.mapBuilder.modCount == expectedModCount) {
            Object key = super.next();
            lastReturned = key;
            // canRemove permits exactly one remove after each successful next.
            canRemove = true;
            return key;
        }
        Checks.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            Object key = lastReturned;
            NodeOwner owner = this.owner;
            owner.remove(key);
            // Re-reading modCount accepts this iterator's own removal, so the following next does
            // not fail.
            expectedModCount = owner.mapBuilder.modCount;
            lastReturned = null;
            canRemove = false;
            // The inherited index is stepped back by one after the owner removes the key.
            index--;
        } else {
            throw new IllegalStateException();
        }
    }
}
