/*
 * Turns a solver widget's horizontal and vertical behaviours into Android MeasureSpecs, measures
 * its view, and writes size, baseline and a re-solve flag into the WidgetMeasure. The caller must
 * set availableWidth, availableHeight, offsetX, offsetY and resultBaseline first, since they serve
 * as parent specs and paddings. With optimization flag 0x100 a still-valid earlier measurement is
 * reused; otherwise the view is measured, clamped by min, max and ratio, and remeasured at EXACTLY
 * sizes if clamping changed it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.constraintlayout.widget.VirtualLayout;

public final class ConstraintMeasurer {
	public int availableHeight;
	public int availableWidth;
	public final ConstraintLayout layout;
	public final ConstraintLayout otherLayout;
	public int offsetX;
	public int offsetY;
	public int resultBaseline;
	public int resultWidth;

	public ConstraintMeasurer(ConstraintLayout layout, ConstraintLayout layout2) {
		this.layout = layout;
		this.otherLayout = layout2;
	}

	/**
	 * True when the specs are equal, or when the new one is EXACTLY at size and the old was
	 * AT_MOST or UNSPECIFIED: old AT_MOST 500 against EXACTLY 300 with size 300 gives true, with
	 * size 320 false.
	 */
	public static boolean matchesMeasureSpec(int measureSpec, int otherMeasureSpec, int size) {
		if(measureSpec != otherMeasureSpec) {
			int mode = View.MeasureSpec.getMode(measureSpec);
			int mode1 = View.MeasureSpec.getMode(otherMeasureSpec);
			int sizeTest = View.MeasureSpec.getSize(otherMeasureSpec);
			if(mode1 != 1073741824 || ((mode != 0x80000000 && mode != 0) || size != sizeTest)) {
				return false;
			}
		}
		return true;
	}

	public final void measureChild(Widget widget, WidgetMeasure measure) {
		boolean flag1;
		if(widget == null) {
			return;
		}
		Anchor anchorA = widget.rightAnchor;
		Anchor anchorB = widget.leftAnchor;
		// Visibility 8 is View.GONE; such a widget reports zeros unless measureIfGone is set.
		if(widget.visibility == 8 && !widget.measureIfGone) {
			measure.measuredWidth = 0;
			measure.measuredHeight = 0;
			measure.measuredBaseline = 0;
			return;
		}
		// Returning here leaves every measure output from the previous call in place.
		if(widget.parent == null) {
			return;
		}
		SharedValueRegistry rulesVar = ConstraintLayout.sSharedValues;
		ConstraintWidget$DimensionBehaviour horizontalBehaviour = measure.horizontalBehavior;
		ConstraintWidget$DimensionBehaviour verticalBehaviour = measure.verticalBehavior;
		int width = measure.horizontalDimension;
		int height = measure.verticalDimension;
		int offsetSum = this.offsetX + this.offsetY + 0;
		int availHeight = this.availableHeight;
		View v = widget.view;
		int horizontalSpec;
		switch(horizontalBehaviour) {
		case FIXED: {
			horizontalSpec = View.MeasureSpec.makeMeasureSpec(width, 0x40000000);
			break;
		}
		case WRAP_CONTENT: {
			// -2 and -1 are the LayoutParams WRAP_CONTENT and MATCH_PARENT sizes;
			// getChildMeasureSpec derives the child spec from the parent spec minus the padding
			// argument.
			horizontalSpec = ViewGroup.getChildMeasureSpec(this.availableWidth, availHeight, -2);
			break;
		}
		case MATCH_PARENT: {
			int space = this.availableWidth;
			int anchorSize;
			if(anchorB == null) {
				anchorSize = 0;
			}
			else {
				anchorSize = anchorB.margin;
			}
			// Margins join the padding: left 8, right 16 and availHeight 10 give 34; with no right
			// anchor only the left margin counts, and a missing left anchor counts as 0.
			horizontalSpec = ViewGroup.getChildMeasureSpec(space, availHeight + (anchorA == null ? anchorSize : anchorA.margin + anchorSize), -1);
			break;
		}
		case MATCH_CONSTRAINT: {
			horizontalSpec = ViewGroup.getChildMeasureSpec(this.availableWidth, availHeight, -2);
			if(widget.matchConstraintDefaultWidth == 1) {
				flag1 = true;
			}
			else {
				flag1 = false;
			}
			int measureType = measure.measureStrategy;
			// Strategies other than 1 and 2 keep the wrap spec; strategy 2 always switches to an
			// EXACTLY spec at the widget's current width.
			if(measureType != 1 && measureType != 2) {
				break;
			}
			boolean match = v.getMeasuredHeight() == widget.getHeight();
			// a wrapped dimension keeps its wrap spec unless its size is already settled
			if(measure.measureStrategy != 2 && flag1 && (!flag1 || !match) && !(v instanceof Placeholder) && !widget.isResolvedHorizontally()) {
				break;
			}
			horizontalSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), 1073741824);
			break;
		}
		default: {
			// An unknown behaviour gives spec 0, UNSPECIFIED with size 0.
			horizontalSpec = 0;
		}
		}
		int verticalSpec;
		switch(verticalBehaviour) {
		case FIXED: {
			verticalSpec = View.MeasureSpec.makeMeasureSpec(height, 0x40000000);
			break;
		}
		case WRAP_CONTENT: {
			// The vertical spec mirrors the horizontal one, with resultBaseline as the parent spec
			// and offsetSum as the padding.
			verticalSpec = ViewGroup.getChildMeasureSpec(this.resultBaseline, offsetSum, -2);
			break;
		}
		case MATCH_PARENT: {
			int space = this.resultBaseline;
			int anchorSize;
			if(anchorB == null) {
				anchorSize = 0;
			}
			else {
				anchorSize = widget.topAnchor.margin;
			}
			verticalSpec = ViewGroup.getChildMeasureSpec(space, offsetSum + (anchorA == null ? anchorSize : widget.bottomAnchor.margin + anchorSize), -1);
			break;
		}
		case MATCH_CONSTRAINT: {
			verticalSpec = ViewGroup.getChildMeasureSpec(this.resultBaseline, offsetSum, -2);
			if(widget.matchConstraintDefaultHeight == 1) {
				flag1 = true;
			}
			else {
				flag1 = false;
			}
			int measureType = measure.measureStrategy;
			if(measureType != 1 && measureType != 2) {
				break;
			}
			boolean match = v.getMeasuredWidth() == widget.getWidth();
			// a wrapped dimension keeps its wrap spec unless its size is already settled
			if(measure.measureStrategy != 2 && flag1 && (!flag1 || !match) && !(v instanceof Placeholder) && !widget.isResolvedVertically()) {
				break;
			}
			verticalSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), 1073741824);
			break;
		}
		default: {
			verticalSpec = 0;
		}
		}
		Widget parent = (WidgetContainer)widget.parent;
		ConstraintLayout layout = this.layout;
		// reuse the previous measurement when the view and its specs are unchanged
		if(parent != null && CompatUtils.hasFlag(layout.mOptimizationLevel, 0x100)) {
			// Reuse needs, on both axes, a measured size equal to the widget's and below the
			// parent's, plus an unchanged baseline, no pending measure request, and each new spec
			// accepted by matchesMeasureSpec against the last recorded one;
			// measuredNeedsSolverPass is not touched on this path.
			if(v.getMeasuredWidth() == widget.getWidth() && v.getMeasuredWidth() < parent.getWidth() && v.getMeasuredHeight() == widget.getHeight() && v.getMeasuredHeight() < parent.getHeight() && v.getBaseline() == widget.baselineDistance && !widget.isMeasureRequested() && ConstraintMeasurer.matchesMeasureSpec(widget.lastHorizontalMeasureSpec, horizontalSpec, widget.getWidth()) && ConstraintMeasurer.matchesMeasureSpec(widget.lastVerticalMeasureSpec, verticalSpec, widget.getHeight())) {
				measure.measuredWidth = widget.getWidth();
				measure.measuredHeight = widget.getHeight();
				measure.measuredBaseline = widget.baselineDistance;
				return;
			}
		}
		ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
		boolean hasMatchW = horizontalBehaviour == matchConstraint;
		boolean hasMatchH = verticalBehaviour == matchConstraint;
		boolean hasFixedH = verticalBehaviour == ConstraintWidget$DimensionBehaviour.MATCH_PARENT || verticalBehaviour == ConstraintWidget$DimensionBehaviour.FIXED;
		boolean hasFixedW = horizontalBehaviour == ConstraintWidget$DimensionBehaviour.MATCH_PARENT || horizontalBehaviour == ConstraintWidget$DimensionBehaviour.FIXED;
		boolean hasRatioW = hasMatchW && widget.dimensionRatio > 0.0f;
		boolean hasRatioH = hasMatchH && widget.dimensionRatio > 0.0f;
		if(v == null) {
			return;
		}
		// The cast throws ClassCastException unless the child's params are AspectLayoutParams.
		AspectLayoutParams layoutParams = (AspectLayoutParams)v.getLayoutParams();
		int measureType = measure.measureStrategy;
		int newWidth;
		int newHeight;
		int baseline;
		// The view is left unmeasured, at zero size and baseline, only when the strategy is
		// neither 1 nor 2 and both axes are MATCH_CONSTRAINT with default 0.
		if((measureType == 1 || measureType == 2 || !hasMatchW || widget.matchConstraintDefaultWidth != 0 || !hasMatchH || widget.matchConstraintDefaultHeight != 0)) {
			if(v instanceof VirtualLayout && widget instanceof VirtualLayoutWidget) {
				VirtualLayout layoutVgroup = (VirtualLayout)v;
				layoutVgroup.onMeasure(((VirtualLayoutWidget)widget), horizontalSpec, verticalSpec);
			}
			else {
				v.measure(horizontalSpec, verticalSpec);
			}
			// Recording the specs and clearing measureRequested is what lets the reuse check
			// succeed on a later pass.
			widget.lastHorizontalMeasureSpec = horizontalSpec;
			widget.lastVerticalMeasureSpec = verticalSpec;
			widget.measureRequested = false;
			int measuredWidth = v.getMeasuredWidth();
			int measuredHeight = v.getMeasuredHeight();
			newWidth = measuredWidth;
			newHeight = measuredHeight;
			baseline = v.getBaseline();
			int minWidth = widget.minWidth;
			// Bounds of 0 or less are ignored; min is applied before max, so max wins a conflict:
			// min 100, max 80, measured 50 gives 80.
			if(minWidth > 0) {
				newWidth = Math.max(minWidth, newWidth);
			}
			int maxWidth = widget.maxWidth;
			if(maxWidth > 0) {
				newWidth = Math.min(maxWidth, newWidth);
			}
			int minHeight = widget.minHeight;
			if(minHeight > 0) {
				newHeight = Math.max(minHeight, newHeight);
			}
			int maxHeight = widget.maxHeight;
			if(maxHeight > 0) {
				newHeight = Math.min(maxHeight, newHeight);
			}
			// Ratio sizing runs only while optimization flag 1 is clear and the other axis is
			// fixed or match-parent: ratio 1.5, height 200 gives width 300; ratio 2, width 301
			// gives height (int)(150.5 + 0.5) = 151.
			if(!CompatUtils.hasFlag(layout.mOptimizationLevel, 1)) {
				if(hasRatioW && hasFixedH) {
					newWidth = (int)(widget.dimensionRatio * ((float)newHeight) + 0.5f);
				}
				else {
					if(hasRatioH && hasFixedW) {
						newHeight = (int)(((float)newWidth) / widget.dimensionRatio + 0.5f);
					}
				}
			}
			// Only a changed axis is forced to EXACTLY; the other keeps its first spec, and the
			// second measured size is final without re-clamping.
			if(measuredWidth != newWidth || measuredHeight != newHeight) {
				if(measuredWidth != newWidth) {
					horizontalSpec = View.MeasureSpec.makeMeasureSpec(newWidth, 1073741824);
				}
				if(measuredHeight != newHeight) {
					verticalSpec = View.MeasureSpec.makeMeasureSpec(newHeight, 1073741824);
				}
				v.measure(horizontalSpec, verticalSpec);
				widget.lastHorizontalMeasureSpec = horizontalSpec;
				widget.lastVerticalMeasureSpec = verticalSpec;
				widget.measureRequested = false;
				newWidth = v.getMeasuredWidth();
				newHeight = v.getMeasuredHeight();
				baseline = v.getBaseline();
			}
		}
		else {
			newWidth = 0;
			newHeight = 0;
			baseline = 0;
		}
		// View.getBaseline returns -1 when there is no baseline; params with needsBaseline set
		// report one regardless.
		if(baseline != -1) {
			flag1 = true;
		}
		else {
			flag1 = false;
		}
		// Another solver pass is needed when the final size differs from the requested dimensions,
		// or a real baseline differs from widget.baselineDistance.
		measure.measuredNeedsSolverPass = newWidth != measure.horizontalDimension || newHeight != measure.verticalDimension;
		if(layoutParams.needsBaseline) {
			flag1 = true;
		}
		if(flag1 && baseline != -1 && widget.baselineDistance != baseline) {
			measure.measuredNeedsSolverPass = true;
		}
		measure.measuredWidth = newWidth;
		measure.measuredHeight = newHeight;
		measure.measuredHasBaseline = flag1;
		measure.measuredBaseline = baseline;
	}
}
