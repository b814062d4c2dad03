/*
 * Callable that inserts the stored key into the owner's delegate, which it casts to GlCanvas.
 */
package unnamed;

public final class DeferredInsert implements GuardedBlock {
    public final int index;
    public final DelegateHolder owner;
    public final InsertKey key;

    public DeferredInsert(DelegateHolder owner, InsertKey key, int i) {
        this.owner = owner;
        this.key = key;
        this.index = i;
    }

    @Override
    public final Object call() {
        ((GlCanvas) this.owner.delegate).insertAt(this.key, this.index + 1, false);
        return null;
    }
}
