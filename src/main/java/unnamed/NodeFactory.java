/*
 * Builds SourceNode modifier nodes for one NodeKey. create makes a node pointing at the key and
 * attaches a NodeHolder delegate, while update repoints an existing node at this factory's key.
 * Two factories are equal only when they hold the same NodeKey instance.
 */
package unnamed;

final class NodeFactory extends NodeFactory2 {
	public final NodeKey node;

    public NodeFactory(NodeKey node) {
        this.node = node;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NodeFactory)) return false;

		NodeFactory element = (NodeFactory) o;

		// Keys are compared by identity. hashCode uses node.hashCode(), which identical keys
		// share, so equal factories hash alike.
		if (this.node != element.node) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return node.hashCode();
	}

    @Override
    public final ModifierNodeBase create() {
		// The holder is attached once here; update swaps only the source and keeps this delegate.
		SourceNode sourceNode = new SourceNode();
		sourceNode.source = node;
		SwitchLambda inner = new SwitchLambda(2, sourceNode);
		NodeHolder holder = new NodeHolder();
		holder.owner = inner;
		sourceNode.attachDelegate(holder);
		return sourceNode;
    }

	/**
	 * The node passed in must be a SourceNode, as create returns; any other type throws
	 * ClassCastException.
	 */
	@Override
	public final void update(ModifierNodeBase modifierNode) {
		((SourceNode) modifierNode).source = node;
	}
}
