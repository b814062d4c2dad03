/*
 * Acts as a measure scope whose unit conversions, density, font scale, layout direction and layout
 * creation all delegate to a layout scope taken from the shared MeasureState. provideList resolves
 * the child list for a slot id. It returns a lookahead node's list directly when that node sits
 * below the lookahead limit. Otherwise it records the id in the approach list, either composes a
 * new item or moves the lookahead node into the reusable slots, and returns that node's child
 * delegates after flagging each one.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

public final class LookaheadMeasureScope implements ValueListProvider, MeasureScope {
    public final MeasureState measureState;
    public final LayoutScope layoutScope;

    public LookaheadMeasureScope(MeasureState measureState) {
        this.measureState = measureState;
        // Captures the layout scope once, so a later change to measureState.layoutScope is not
        // seen here.
        this.layoutScope = measureState.layoutScope;
    }

    @Override
    public final List provideList(SuspendFunction2 suspendFunction2, Object obj) {
        MeasureState state = this.measureState;
        androidx.compose.ui.node.OooO0O0 rootNode = state.rootNode;
        SlotTable lookaheadSlots = state.lookaheadSlots;
        androidx.compose.ui.node.OooO0O0 nodeAt = (androidx.compose.ui.node.OooO0O0) lookaheadSlots.get(obj);
        // Fast path: a node already in the lookahead slots is returned unchanged when its position
        // among the root's children is below the lookahead limit.
        if (nodeAt != null && ((ConnectionPool) ((ItemList) rootNode.OooOOOO()).pool).indexOf(nodeAt) < state.lookaheadLimit) {
            return nodeAt.OooOOO0();
        }
        SlotTable approachSlots = state.approachSlots;
        SlotTable reusableSlots = state.reusableSlots;
        ConnectionPool approachPool = state.approachPool;
        // currentIndex acts as the approach list's size; the write index may equal it but must not
        // pass it. A violation is only logged, and execution continues.
        if (approachPool.currentIndex < state.currentApproachIndex) {
            Logger.error("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        androidx.compose.ui.node.OooO0O0 nodeAt2 = (androidx.compose.ui.node.OooO0O0) lookaheadSlots.get(obj);
        // At the end of the list the id is appended; otherwise it overwrites the entry at the
        // write index. For example, with size 3 and write index 1, the id goes into slot 1 and the
        // index then becomes 2.
        if (approachPool.currentIndex == state.currentApproachIndex) {
            approachPool.setKey(obj);
        } else {
            approachPool.slots[state.currentApproachIndex] = obj;
        }
        state.currentApproachIndex++;
        boolean reusable = reusableSlots.contains(obj);
        // An id that is neither reusable nor in the lookahead slots gets a newly composed item and
        // an approach position.
        if (!reusable && nodeAt2 == null) {
            state.composeItem(obj, suspendFunction2, false);
            approachSlots.put(obj, state.approachIndexOf(obj));
        } else {
            // A lookahead node that is not yet reusable is passed to reuseItem with its child
            // index and the child count, counted as reused, and moved from the lookahead map to
            // the reusable map.
            if (!reusable && nodeAt2 != null) {
                state.reuseItem(((ConnectionPool) ((ItemList) rootNode.OooOOOO()).pool).indexOf(nodeAt2), ((ConnectionPool) ((ItemList) rootNode.OooOOOO()).pool).currentIndex);
                state.reusedCount++;
                lookaheadSlots.remove(obj);
                reusableSlots.put(obj, nodeAt2);
                approachSlots.put(obj, state.approachIndexOf(obj));
                if (rootNode.Oooo00o()) {
                    state.reuseAllNodes();
                }
            }
            androidx.compose.ui.node.OooO0O0 nodeAt3 = (androidx.compose.ui.node.OooO0O0) reusableSlots.get(obj);
            // Only a node in the reusable slots can have a state holder. An active holder is
            // recomposed, and a pending request is then applied.
            StateHolder3 stateHolder = nodeAt3 != null ? (StateHolder3) state.stateHolders.get(nodeAt3) : null;
            if (stateHolder != null && stateHolder.isActive) {
                state.composeWithState(nodeAt3, obj, false, suspendFunction2);
            }
            ItemValue request = stateHolder != null ? stateHolder.request : null;
            if (request != null) {
                state.applyState(stateHolder, true);
            }
        }
        // Reads the reusable slot again because the branch above may have just filled it; if the
        // id still has no node, the result is an empty list.
        androidx.compose.ui.node.OooO0O0 nodeAt4 = (androidx.compose.ui.node.OooO0O0) reusableSlots.get(obj);
        if (nodeAt4 == null) {
            return EmptyItemList.INSTANCE;
        }
        List childDelegates = nodeAt4.OoooO0O.OooOOOo.OooooOO();
        ItemList itemList = (ItemList) childDelegates;
        int size = ((ConnectionPool) itemList.pool).currentIndex;
        // Sets a flag on every child delegate, then returns the same list object instead of a
        // copy.
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.node.OooO0o delegate = (androidx.compose.ui.node.OooO0o) itemList.get(i);
            delegate.OooOOo.OooO0O0_2 = true;
        }
        return childDelegates;
    }

    @Override
    public final int roundToPx(float f) {
        return this.layoutScope.roundToPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.layoutScope.toDp(i);
    }

    @Override
    public final float toDpFromFloat(float f) {
        // Converts pixels to dp by dividing by density; for example, 30 px at density 3 gives 10.
        return f / this.layoutScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutScope.fontScale;
    }

    @Override
    public final long pxToSp(float f) {
        return this.layoutScope.pxToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.layoutScope.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.layoutScope.density;
    }

    @Override
    public final long toDpSize(long size) {
        return this.layoutScope.toDpSize(size);
    }

    @Override
    public final long toSp(float f) {
        return this.layoutScope.toSp(f);
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by density; for example, 10 at density 2.5 gives 25 px.
        return this.layoutScope.getDensity() * f;
    }

    @Override
    public final float spToDp(long value) {
        return this.layoutScope.spToDp(value);
    }

    @Override
    public final MeasureResult2 createLayout(int i, int i2, Map map, Function1 positionBlock) {
        // Same as createLayoutWithAlignment but with a null alignment callback.
        return this.layoutScope.createLayoutWithAlignment(i, i2, map, null, positionBlock);
    }

    @Override
    public final MeasureResult2 createLayoutWithAlignment(int i, int i2, Map map, Function1 alignmentCallback, Function1 positionBlock) {
        return this.layoutScope.createLayoutWithAlignment(i, i2, map, alignmentCallback, positionBlock);
    }

    @Override
    public final long toPxSize(long dpSize) {
        return this.layoutScope.toPxSize(dpSize);
    }

    @Override
    public final float spToPx(long value) {
        return this.layoutScope.spToPx(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutScope.layoutDirection;
    }
}
