package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * Modifier node that handles pointer input through a delegated PointerInputDelegate and records
 * whether it has focus. The constructor wraps a NodeCallback pointing back at this node in the
 * delegate and registers it with addDelegate. onPointerEvent and onCancelPointerInput only forward
 * to that delegate. onFocusStateChanged caches the current focus flag in isFocused.
 */
public final class FocusPointerNode extends DelegatingNode implements PointerInputNode, FocusEventNode, ScopeMarker {
    public boolean isFocused;
    public Provider2 callback;
    public final PointerInputDelegate delegate;

    public FocusPointerNode(Provider2 callback) {
        this.callback = callback;
        NodeCallback handler = new NodeCallback(3, this);
        InputEventBatch batch = PointerInputDefaults.EMPTY_EVENT;
        PointerInputDelegate pointerDelegate = new PointerInputDelegate(null, null, handler);
        // The delegate is registered with the node before it is stored in the field, so the
        // forwarding methods always reach a registered delegate.
        addDelegate(pointerDelegate);
        this.delegate = pointerDelegate;
    }

    @Override
    public final long minTouchTargetSize() {
        TouchBoundsExpansion expansion = NodeLocals.TOUCH_BOUNDS_EXPANSION;
        DensityScope density = KeyboardCapitalization.requireLayoutNode(this).density;

        expansion.getClass();

        int zeroInt = ZeroConstants.ZERO_INT;

        // Packs four pixel values made by rounding 10, 40, 10 and 40 through the owning layout
        // node's density with roundToPx. The result depends only on that density, not on the
        // expansion or zeroInt values read above.
        return ResourceKeys.pack(
            density.roundToPx(10.0F),
            density.roundToPx(40.0F),
            density.roundToPx(10.0F),
            density.roundToPx(40.0F)
        );
    }

    @Override
    public final void onPointerEvent(InputEventBatch eventBatch, PointerEventPass pass, long timestamp) {
        delegate.onPointerEvent(eventBatch, pass, timestamp);
    }

    @Override
    public final void onCancelPointerInput() {
        delegate.onCancelPointerInput();
    }

    @Override
    public final void onFocusStateChanged(FocusStateImpl focusState) {
        // Overwritten on every focus change, so isFocused always matches the most recent state
        // delivered to this node.
        isFocused = focusState.isFocused();
    }
}
