/*
 * Node factory that creates a FocusPointerNode holding provider and, on update, replaces an
 * existing node's callback with it. Two keys are equal only when they hold the same provider
 * instance. The hash comes from the provider's own hashCode.
 */
package unnamed;

final class WrapperKey extends NodeFactory2 {
    public final Provider2 provider;

    public WrapperKey(Provider2 provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final ModifierNodeBase create() {
        return new FocusPointerNode(this.provider);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((FocusPointerNode) node).callback = this.provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WrapperKey && this.provider == ((WrapperKey) other).provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
