/*
 * Carries a minimum-size option set into layout nodes. create() builds a fresh node. update()
 * resolves the set against the node's layout direction, hands it to the node with the font
 * resolver found from the node, updates the node's measure state and invalidates layout. Equality
 * and hashing use only minSize, so elements with equal sets count as the same.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final class MinSizeElement extends ModifierNodeElementBase {
    public final OptionSet minSize;

    public MinSizeElement(OptionSet minSize) {
        this.minSize = minSize;
    }

    @Override
    public final ModifierNodeBase create() {
        return new TextLayoutNode(this.minSize);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        TextLayoutNode minSizeNode = (TextLayoutNode) node;
        LayoutDirection direction = LayoutNodes.ofNode(minSizeNode).layoutDirection;
        OptionSet resolvedMinSize = MinSizeResolver.resolveConstraints(this.minSize, direction);
        minSizeNode.updateResolvedFont(resolvedMinSize, (FontResolver) HexParser.find(minSizeNode, ResolverKeys.FONT_RESOLVER));
        MinSizeState minSizeState = minSizeNode.measureState;
        // update() requires a measure state on the node, and a missing one ends in a failed check
        // instead of an invalidation.
        if (minSizeState != null) {
            MinSizeState.update(minSizeState, null, null, resolvedMinSize, 23);
            LayoutPassHelper.invalidate(minSizeNode);
        } else {
            Check.fail("Min size state is not set.");
            Checks.unreachable();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinSizeElement)) {
            return false;
        }
        return ObjectsUtil.equal(this.minSize, ((MinSizeElement) o).minSize);
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }
}
