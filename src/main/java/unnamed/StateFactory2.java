package unnamed;

final class StateFactory2<S> extends NodeFactory2 {
    public final ComposeContext key;
    public final ConfigSource value;
    public final DelegatingState options;

    public StateFactory2(ComposeContext key, ConfigSource value, DelegatingState options) {
        this.key = key;
        this.value = value;
        this.options = options;
    }

    @Override
    public final ModifierNodeBase create() {
        // A new node copies all three inputs and starts from a fixed seed. update later
        // refreshes the inputs but leaves the seed as it is.
        NodeImpl node = new NodeImpl();
        node.key = this.key;
        node.value = this.value;
        node.options = this.options;
        node.seed = -9223372034707292160L;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase state) {
        // The cast succeeds only for NodeImpl instances, such as those made by create.
        NodeImpl node = (NodeImpl) state;
        node.key = this.key;
        node.value = this.value;
        node.options = this.options;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StateFactory2)) return false;
        StateFactory2 o = (StateFactory2) other;
        return ObjectsUtil.equal(o.key, this.key) && o.value.equals(this.value)
                && ObjectsUtil.equal(o.options, this.options);
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0, but value and options must be non-null.
        return ((options.hashCode() * 31 + (key != null ? key.hashCode() : 0)) * 31) + value.hashCode();
    }
}
