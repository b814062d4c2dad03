/*
 * A modifier node that handles bring-into-view requests. onEvent marks the node as placed, and
 * resolveTarget maps requested bounds only once the node is both attached and placed. run starts a
 * coroutine scope with a block built from this node, the hit tester and the supplier. It returns
 * the suspended marker while that scope is suspended and a void result once the scope completes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineNode extends ModifierNodeBase implements BringIntoViewHandler, FrameCallback {
    public IntoViewResponder responder;
    /**
     * Set only by onEvent; resolveTarget returns null until this is true.
     */
    public boolean placed;

    // Returns the requested bounds moved into this node's coordinates, or null when unavailable.
    public static final FloatRect resolveTarget(CoroutineNode coroutineNode, TransformSpace transformSpace, Provider2 provider2) {
        if (coroutineNode.isAttached && coroutineNode.placed) {
            PointerHitTester node2 = NodeUtils.requireCoordinates(coroutineNode);
            // A detached target space is treated as absent, so no bounds are returned.
            if (!transformSpace.isAttached()) {
                transformSpace = null;
            }
            if (transformSpace != null) {
                FloatRect bounds = (FloatRect) provider2.invoke();
                if (bounds != null) {
                    // The bounds are shifted by the top-left of the target's bounding box,
                    // expressed in this node's coordinates.
                    return bounds.translate(node2.localBoundingBoxOf(transformSpace, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final void onEvent(TransformSpace transformSpace) {
        this.placed = true;
    }

    @Override
    public final Object run(PointerHitTester pointerHitTester, BoundsOrCoordinatesSupplier boundsOrCoordinatesSupplier, ContinuationBase continuation) {
        SwitchTask2 task = new SwitchTask2(this, pointerHitTester, boundsOrCoordinatesSupplier, 1);
        Object result = CoroutineUtils.coroutineScope(new BringIntoViewBlock(this, pointerHitTester, boundsOrCoordinatesSupplier, task, null), continuation);
        // Passing the suspended marker up lets the caller's continuation resume later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final boolean shouldDismiss() {
        return false;
    }
}
