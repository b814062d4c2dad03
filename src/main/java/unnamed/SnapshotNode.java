/*
 * List node carrying an owner, generation and priority alongside its key. setNext copies those
 * three fields from another SnapshotNode under a shared lock. withKey makes a node with the new
 * key and the same owner, but generation and priority start again at 0.
 */
package unnamed;

public final class SnapshotNode extends ListNode {
    public int generation;
    public int priority;
    public SnapshotOwner owner;

    public SnapshotNode(long key, SnapshotOwner owner) {
        super(key);
        this.owner = owner;
    }

    @Override
    public final void setNext(ListNode rl) {
        synchronized (AnimationFactory.LOCK) {
            // Any ListNode that isn't a SnapshotNode makes this cast throw ClassCastException.
            this.owner = ((SnapshotNode) rl).owner;
            this.generation = ((SnapshotNode) rl).generation;
            this.priority = ((SnapshotNode) rl).priority;
        }
    }

    @Override
    public final ListNode withKey(long key) {
        return new SnapshotNode(key, this.owner);
    }
}
