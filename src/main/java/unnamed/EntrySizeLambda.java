/*
 * One-argument callback that turns a key into an EntrySize. A key equal to the owner cache's
 * keys() gets the captured current size, or the owner's fixed size when that is set. Any other key
 * takes its size from the cache entries, and 0 when the key has no entry.
 */
package unnamed;

public final class EntrySizeLambda extends AbstractLambda implements Function1 {
    final NodeImpl owner;
    final long currentSize;

    public EntrySizeLambda(NodeImpl owner, long currentSize) {
        super(1);
        this.owner = owner;
        this.currentSize = currentSize;
    }

    @Override
    public final Object invoke(Object key) {
        long value;
        if (ObjectsUtil.areEqual(key, this.owner.cache.keys())) {
            value = this.currentSize;
            // The owner's fixed size wins unless it still holds the unset sentinel.
            if (!EntrySize.areEqual(this.owner.fixedSize, -9223372034707292160L)) {
                value = this.owner.fixedSize;
            }
        } else {
            ReadOnlyState state = (ReadOnlyState) this.owner.cache.entries.get(key);
            value = state != null ? ((EntrySize) state.getValue()).value : 0L;
        }
        return new EntrySize(value);
    }
}
