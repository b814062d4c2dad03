/*
 * Snapshot record holding one int. setNext copies the int from another record of this type rather
 * than linking to it, and withKey makes a copy under a new snapshot id.
 */
package unnamed;

public final class IntStateRecord extends ListNode {

    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void setNext(ListNode value) {
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public final ListNode withKey(long newKey) {
        return new IntStateRecord(value, newKey);
    }
}
