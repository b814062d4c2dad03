/*
 * A list node holding a PersistentMap2 and a version. setNext copies both fields from the given
 * node under a shared lock, and withKey builds a new node with the same map and version 0.
 */
package unnamed;

public final class StateRecord2 extends ListNode {
    public int version;
    public PersistentMap2 value;

    public StateRecord2(long constraints, PersistentMap2 value) {
        super(constraints);
        this.value = value;
    }

    @Override
    public void setNext(ListNode next) {
        // The argument must be a StateRecord2; any other ListNode throws ClassCastException.
        StateRecord2 newValue = (StateRecord2) next;
        synchronized (EmptyInsets.lock) {
            this.value = newValue.value;
            this.version = newValue.version;
        }
    }

    @Override
    public ListNode withKey(long key) {
        return new StateRecord2(key, this.value);
    }
}
