/*
 * Modifier element that creates a NodeImpl pointing at its FunctionDispatcher. On update it
 * repoints the existing node to that dispatcher and then calls ComposeUtils.disposeComposition on
 * it.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElementBase {
    public final FunctionDispatcher source;

    public NodeElement(FunctionDispatcher functionDispatcher) {
        this.source = functionDispatcher;
    }

    @Override
    public final ModifierNodeBase createNode() {
        NodeImpl node = new NodeImpl();
        node.dispatcher = this.source;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality compares the dispatcher by identity, consistent with hashCode, so two
            // elements wrapping the same dispatcher compare equal.
            return (obj instanceof NodeElement) && this.source == ((NodeElement) obj).source;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNodeBase modifierNodeBase) {
        NodeImpl node = (NodeImpl) modifierNodeBase;
        node.dispatcher = this.source;
        ComposeUtils.disposeComposition(node);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
