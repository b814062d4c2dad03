/*
 * Stateless node factory: create returns a new DefaultNode each call, update leaves the node
 * untouched, and equality is identity paired with a constant hash.
 */
package unnamed;

final class DefaultState extends NodeFactory2 {
    public static final DefaultState INSTANCE = new DefaultState();

    @Override // unnamed.NodeFactory2
    public final ModifierNodeBase create() {
        return new DefaultNode();
    }

    @Override // unnamed.NodeFactory2
    public final void update(ModifierNodeBase modifierNodeBase) {
        DefaultNode defaultNode = (DefaultNode) modifierNodeBase;
    }

    @Override // unnamed.NodeFactory2
    public final boolean equals(Object obj) {
        // Identity equality keeps the constant hashCode consistent, since only the same object is
        // ever equal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public DefaultState() {
    }
}
