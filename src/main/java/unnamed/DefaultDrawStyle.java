/*
 * Supplies a shared OffsetNode variant whose draw places the node with argument 0 and then
 * finishes the scope, ignoring its other three arguments.
 */
package unnamed;

public final class DefaultDrawStyle extends OffsetNode {
    public static final DefaultDrawStyle Default = new DefaultDrawStyle(0, 0, 3);

    @Override
    public final void draw(ProtoReader nodeCoordinator, NodeApplier node, Constraints measureScope, CompositionChanges measurable,
                           IndexedListSource layoutOrientation) {
        CoroutineUtils.positionNode(measureScope, node, 0);
        measureScope.finish();
    }

    public DefaultDrawStyle(int first, int second, int flags) {
        super(first, second, flags);
    }
}
