/*
 * Places the outer coordinator of outer.OooOOo through a placement scope taken from the nearest
 * available source, falling back to the owner's scope.
 */
package unnamed;

import androidx.compose.ui.node.OooO0OO;

public final class PlacementScopeAction extends LambdaBase implements Provider2 {
    final OooO0OO outer;

    public PlacementScopeAction(OooO0OO outer) {
        super(0);
        this.outer = outer;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        LayoutNodeBase findLayoutNode;
        PlacementScope placementScope;
        // Without a lookahead scope and outside lookahead, the scope comes from the layout node
        // found through the coordinator's pointerHitTester; otherwise the pointerHitTester's own
        // observerKey is used.
        if (!HexParser.hasLookaheadScope(this.outer.OooOOo.owner) && !this.outer.OooOOo.isLookingAhead) {
            PointerHitTester pointerHitTester = this.outer.OooOOo.getOuterCoordinator().pointerHitTester;
            placementScope = (pointerHitTester == null || (findLayoutNode = pointerHitTester.findLayoutNode()) == null) ? null : findLayoutNode.observerKey;
            if (placementScope == null) {
                // In either branch, the owner's placement scope is used when no scope was found.
                placementScope = OwnerUtils.requireOwner(this.outer.OooOOo.owner).getPlacementScope();
            }
        } else {
            LayoutNodeBase wrappedBy = this.outer.OooOOo.getOuterCoordinator().pointerHitTester;
            placementScope = wrappedBy == null ? null : wrappedBy.observerKey;
            if (placementScope == null) {
                placementScope = OwnerUtils.requireOwner(this.outer.OooOOo.owner).getPlacementScope();
            }
        }
        OooO0OO outer = this.outer;
        PlacementAction placementAction = outer.OooOOo.getOuterCoordinator().findLayoutNode();
        PlacementScope.placeWith(placementScope, placementAction, outer.OooOoO);
        // Returns the unit value because the call is made only for its placement effect.
        return UnitValue.INSTANCE;
    }
}
