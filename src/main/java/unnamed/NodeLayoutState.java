/*
 * Measure result that holds a width, height, alignment lines and a placement function and returns
 * them through the MeasureResult2 getters. invokeWithRoot reports placed coordinates to onPlaced,
 * choosing the lookahead coordinates during a lookahead pass when they exist.
 */
package unnamed;

import java.util.Map;

public final class NodeLayoutState implements MeasureResult2 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;
    /**
     * invokeWithRoot asks it whether the current pass is a lookahead.
     */
    public final LayoutScope sizeProvider;
    /**
     * Supplies the layout node whose coordinator gives the coordinates passed to onPlaced.
     */
    public final MeasureState lookaheadState;
    public final Function1 onPlaced;

    public NodeLayoutState(int paramInt1, int paramInt2, Map paramMap, Function1 paramFunction1, LayoutScope paramLayoutScope, MeasureState paramMeasureState, Function1 paramFunction2) {
        this.width = paramInt1;
        this.height = paramInt2;
        this.alignmentLines = paramMap;
        this.placement = paramFunction1;
        this.sizeProvider = paramLayoutScope;
        this.lookaheadState = paramMeasureState;
        this.onPlaced = paramFunction2;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void invokeWithRoot() {
        androidx.compose.ui.node.OooO0O0 layoutNode = this.lookaheadState.layoutNode;
        boolean lookingAhead = this.sizeProvider.isLookingAhead();
        Function1 onPlaced = this.onPlaced;
        // When looking ahead but the coordinator has no lookahead data, control falls through to
        // the regular coordinates, so onPlaced is called exactly once either way.
        if (lookingAhead) {
            CachedParseData lookahead = ((CoordinatorNode) layoutNode.OoooO0.OooO0Oo).lookahead;
            if (lookahead != null) {
                onPlaced.invoke(lookahead.coordinates);
                return;
            }
        }
        onPlaced.invoke(((CoordinatorNode) layoutNode.OoooO0.OooO0Oo).coordinates);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Function1 getPlacement() {
        return this.placement;
    }
}
