/*
 * Holds a mutable long and returns a new TaggedPair that wraps this object each time a node is
 * requested.
 */
package unnamed;

public final class ContentSequence implements NodeProvider {
    public long value;

    @Override
    public final LongTransform getNode() {
        return new TaggedPair(this);
    }
}
