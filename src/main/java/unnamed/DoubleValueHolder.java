/*
 * A ListNode carrying one double beside its long key: setNext copies another holder's value, and
 * withKey copies the value under a new key.
 */
package unnamed;

public final class DoubleValueHolder extends ListNode {
    public double value;

    public DoubleValueHolder(long j, double d) {
        super(j);
        this.value = d;
    }

    @Override // unnamed.ListNode
    public final void setNext(ListNode listNode) {
        listNode.getClass();
        this.value = ((DoubleValueHolder) listNode).value;
    }

    @Override // unnamed.ListNode
    public final ListNode withKey(long createdAt) {
        return new DoubleValueHolder(createdAt, this.value);
    }
}
