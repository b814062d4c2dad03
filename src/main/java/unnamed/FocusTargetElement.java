/*
 * Stateless singleton factory: create returns a new FocusTargetNode3 on each call, update only
 * casts the node, and equality is by identity with a fixed hash.
 */
package unnamed;

public final class FocusTargetElement extends NodeFactory2 {
    public static final FocusTargetElement INSTANCE = new FocusTargetElement();

    @Override // unnamed.NodeFactory2
    public final ModifierNodeBase create() {
        return new FocusTargetNode3(0, null, 15);
    }

    @Override // unnamed.NodeFactory2
    public final void update(ModifierNodeBase modifierNodeBase) {
        // The cast throws ClassCastException for any other node type; nothing is changed.
        FocusTargetNode3 focusTargetNode3 = (FocusTargetNode3) modifierNodeBase;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
