/*
 * Factory for DelegateHolderNode nodes. create makes a node carrying the delegate, and update
 * moves an existing node onto this factory's delegate while keeping registry membership in step.
 * Equality and hashing use only the delegate, so factories with equal delegates count as the same.
 */
package unnamed;

final class RecordDelegateWrapper extends NodeFactory2 {

    public final NodeDelegate delegate;

    public RecordDelegateWrapper(NodeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModifierNodeBase create() {
        DelegateHolderNode result = new DelegateHolderNode();
        result.delegate = delegate;
        return result;
    }

    @Override
    public final void update(ModifierNodeBase oldNode) {
        DelegateHolderNode oldWrapper = (DelegateHolderNode) oldNode;
        NodeDelegate oldDelegate = oldWrapper.delegate;
        // Unregistering from the old registry comes before registering with the new one, so when
        // both delegates share a registry the node ends up registered.
        if (oldDelegate instanceof RegistryDelegate) {
            UnitVectorProvider oldChannelProvider = ((RegistryDelegate) oldDelegate).registry;
            oldChannelProvider.unregister(oldWrapper);
        }

        NodeDelegate newDelegate = this.delegate;
        if (newDelegate instanceof RegistryDelegate) {
            UnitVectorProvider newChannelProvider = ((RegistryDelegate) newDelegate).registry;
            newChannelProvider.register(oldWrapper);
        }

        oldWrapper.delegate = newDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RecordDelegateWrapper))
            return false;
        RecordDelegateWrapper o = (RecordDelegateWrapper) other;
        return ObjectsUtil.areEqual(this.delegate, o.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
