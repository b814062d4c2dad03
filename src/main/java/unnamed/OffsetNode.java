/*
 * Base for nodes with fixed x and y offsets that subclasses must draw. measure returns null unless
 * overridden, and toString gives the simple class name.
 */
package unnamed;

public abstract class OffsetNode {

    public final int offsetX;

    public final int offsetY;

    public OffsetNode(int i, int i10) {
        this.offsetX = i;
        this.offsetY = i10;
    }

    public CursorLocation measure(ProtoReader reader) {
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = ClassReflection.getOrCreate(getClass()).getSimpleName();
        // A class with no simple name prints as an empty string.
        return simpleName == null ? "" : simpleName;
    }

    public OffsetNode(int i, int i10, int i11) {
        // Set bits in the mask zero the matching offset: bit 1 zeroes x and bit 2 zeroes y. For
        // example, (5, 7, 2) gives offsets (5, 0).
        this((i11 & 1) != 0 ? 0 : i, (i11 & 2) != 0 ? 0 : i10);
    }

    public abstract void draw(ProtoReader reader, NodeApplier applier, Constraints constraints, CompositionChanges changes, IndexedListSource source);
}
