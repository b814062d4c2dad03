/*
 * Fail-fast iterator over a LinkedMap's node list, which starts after the header node and ends on
 * reaching the header again. With kind 1 it yields each node's value, otherwise the nodes
 * themselves; remove deletes the last returned node through the owner.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
    public final int kind;
    public final LinkedMap owner;
    public LinkedNode nextNode;
    public LinkedNode lastReturned;
    public int expectedModCount;

    public EntryIterator(LinkedMap linkedList, int kind) {
        this.kind = kind;
        this.owner = linkedList;
        this.nextNode = linkedList.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedList.modCount;
    }

    public final Object nextElement() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode node = this.nextNode;
        LinkedMap linkedList = this.owner;
        if (node != linkedList.header) {
            // A modCount that has moved since creation or since the last remove means the map was
            // changed outside this iterator.
            if (linkedList.modCount == this.expectedModCount) {
                this.nextNode = node.next;
                this.lastReturned = node;
                return node;
            }
            ErrorReporter.reportConcurrentModification();
            return null;
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != this.owner.header;
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextElement();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        LinkedNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        LinkedMap linkedList = this.owner;
        linkedList.deleteNode(node, true);
        // Clearing lastReturned makes a second remove throw, and resyncing with the map's new
        // count keeps this iterator's own removal from being treated as an outside change.
        this.lastReturned = null;
        this.expectedModCount = linkedList.modCount;
    }
}
