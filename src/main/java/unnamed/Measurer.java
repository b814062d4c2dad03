/*
 * Measures a layout by first copying the measure scope's layout direction, density and font scale
 * into the shared state's scope, then invoking the stored block with the constraints. Each pass
 * resets an index counter in the state before the block runs and reads it back afterward. It hands
 * that count to the result along with a flag that is 0 for the post-lookahead path and 1
 * otherwise.
 */
package unnamed;

import java.util.List;

public final class Measurer extends MeasurePolicyBase {
	public final MeasureState state;
	public final Function2 block;

	public Measurer(MeasureState measureState, Function2 function2, String name) {
		super(name);
		this.state = measureState;
		this.block = function2;
	}

	@Override
	public final MeasureResultBase measure(MeasureScope measureScope, List list, long constraints) {
		int index;
		MeasureState measureState = this.state;
		LayoutScope layoutScope = measureState.scope;
		layoutScope.layoutDirection = measureScope.getLayoutDirection();
		layoutScope.density = measureScope.getDensity();
		layoutScope.fontScale = measureScope.getFontScale();
		// Outside the lookahead pass with a lookahead root present, measure through the post-lookahead scope
		final boolean usePostLookahead = !measureScope.isLookingAhead() && measureState.root.lookaheadRoot != null;
		Function2 function2 = this.block;
		if (usePostLookahead) {
			measureState.postLookaheadCurrentIndex = 0;
			MeasureResultBase measureResultBase = (MeasureResultBase) function2.invoke(measureState.postLookaheadScope, new Constraints(constraints));
			index = measureState.postLookaheadCurrentIndex;
			return new MeasureResult(measureResultBase, measureState, index, measureResultBase, 0);
		}
		// The regular path uses its own counter, separate from the post-lookahead one.
		measureState.currentIndex = 0;
		MeasureResultBase measureResultBase2 = (MeasureResultBase) function2.invoke(layoutScope, new Constraints(constraints));
		index = measureState.currentIndex;
		return new MeasureResult(measureResultBase2, measureState, index, measureResultBase2, 1);
	}
}
