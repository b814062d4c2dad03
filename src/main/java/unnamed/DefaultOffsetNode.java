/*
 * Operation node whose shared DEFAULT instance takes one int argument and no objects; drawing it
 * copies that first int into the anchor's value.
 */
package unnamed;

public final class DefaultOffsetNode extends OffsetNode {
    public static final DefaultOffsetNode DEFAULT = new DefaultOffsetNode(1, 0, 2);

    @Override
    public final void draw(ProtoReader arguments, NodeApplier applier, Constraints anchor, CompositionChanges downState, IndexedListSource thisPass) {
        anchor.setValue(arguments.getIntAt(0));
    }

    public DefaultOffsetNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
