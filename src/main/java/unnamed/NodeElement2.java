/*
 * Produces FocusStateListenerNode modifier nodes: create builds a node holding the stored
 * callback, and update points an existing node at it instead of building a new one.
 */
package unnamed;

final class NodeElement2 extends NodeFactory2 {
    public final q01 function;

    public NodeElement2(q01 function1) {
        this.function = function1;
    }

    @Override
    public final ModifierNodeBase create() {
        FocusStateListenerNode focusStateListenerNode = new FocusStateListenerNode();
        focusStateListenerNode.onFocusChanged = this.function;
        return focusStateListenerNode;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        // Assumes the node came from create; any other node type throws ClassCastException.
        FocusStateListenerNode node2 = (FocusStateListenerNode) node;
        q01 function1 = this.function;
        node2.onFocusChanged = function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares callbacks by reference, so two distinct but equivalent callbacks make unequal
        // elements, which agrees with hashCode using the same callback.
        return !(other instanceof NodeElement2) ? false : this.function == ((NodeElement2) other).function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
