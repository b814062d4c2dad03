/*
 * Draws by reading an object array from the reader's first object slot and pushing each element,
 * in array order, through the applier; the other draw arguments are unused.
 */
package unnamed;

public final class ArrayElementsNode extends OffsetNode {
	public static final ArrayElementsNode DEFAULT = new ArrayElementsNode(0, 1, 1);

	public ArrayElementsNode(int depth, int surrogateStart, int orderInGroup) {
		super(depth, surrogateStart, orderInGroup);
	}

	@Override
	public final void draw(ProtoReader r, NodeApplier applier, Constraints parentConstraint, CompositionChanges commands, IndexedListSource data) {
		// The cast fails with ClassCastException if slot 0 holds anything but an Object array, and
		// an empty array pushes nothing.
		Object[] elements = (Object[]) r.getObjectAt(0);
		for(Object element : elements) applier.pushNode(element);
	}
}
