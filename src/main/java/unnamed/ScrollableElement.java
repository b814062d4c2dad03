package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Element that holds scroll state, fling behavior and orientation. It creates a ScrollNode
 * carrying those values and, on update, copies them onto an existing node. equals and hashCode
 * cover the same three values, so elements built from equal inputs compare equal and hash alike.
 */
final class ScrollableElement extends NodeFactory2 {
    public final SizeProvider state;
    public final MultiTypeHolder3 flingBehavior;
    public final Orientation orientation;

    public ScrollableElement(SizeProvider state, MultiTypeHolder3 flingBehavior, Orientation orientation) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.orientation = orientation;
    }

    @Override
    public final ModifierNodeBase create() {
        ScrollNode scrollNode = new ScrollNode();
        scrollNode.state = this.state;
        scrollNode.flingBehavior = this.flingBehavior;
        scrollNode.orientation = this.orientation;
        return scrollNode;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ScrollNode scrollNode = (ScrollNode) node;
        // All three fields are overwritten each time, so a node reused for this element always
        // holds this element's values.
        scrollNode.state = this.state;
        scrollNode.flingBehavior = this.flingBehavior;
        scrollNode.orientation = this.orientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScrollableElement) {
                ScrollableElement element = (ScrollableElement) o;
                SizeProvider otherState = element.state;
                // State and fling behavior are compared with ObjectsUtil.areEqual, while
                // orientation, an enum, is compared by identity.
                if (ObjectsUtil.areEqual(this.state, otherState) && ObjectsUtil.areEqual(this.flingBehavior, element.flingBehavior) && this.orientation == element.orientation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes state, fling behavior, a constant false flag and orientation using multiplier 31.
        // The flag adds the same amount for every instance, so it never tells two elements apart.
        // A null state or flingBehavior makes this throw NullPointerException.
        int hash = this.state.hashCode() * 31;
        int hashWithFling = HashUtil.hashWithFlag((this.flingBehavior.hashCode() + hash) * 31, 31, false);
        return this.orientation.hashCode() + hashWithFling;
    }
}
