/*
 * Holds an attach flag, node references and a pointer handler created with this node.
 */
package unnamed;

public final class PointerInputNode implements EventListener2 {
    public boolean attached;
    public ViewTouchHandler layoutNode;
    public CallbackAction nodeCoordinator;
    public final androidx.compose.ui.input.pointer.OooO0O0 pointerHandler = new androidx.compose.ui.input.pointer.OooO0O0(this);
}
