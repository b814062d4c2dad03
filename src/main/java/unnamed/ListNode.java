/*
 * Base for singly linked nodes carrying a long key; subclasses define withKey and how setNext
 * links nodes.
 */
package unnamed;

public abstract class ListNode {

    public ListNode next;
    public long key;

    public abstract ListNode withKey(long j);
    public abstract void setNext(ListNode listNode);

    public ListNode(long j) {
        this.key = j;
    }
}
