/*
 * A layout node that insets its child by PaddingInsets, resolving the left and right sides for the
 * current layout direction.
 */
package unnamed;

public final class PaddingModifier2 extends ModifierNodeBase implements androidx.compose.ui.node.OooO00o {
    public PaddingInsets padding;

    // Measures the child with the padding taken off the constraints and places it offset by the left and top padding.
    @Override
    public final MeasureResult2 OooO0OO(MeasureScope measureScope, MeasurableChild measurable, long constraints) {
        float left = this.padding.leftPadding(measureScope.getLayoutDirection());
        PaddingInsets insets = this.padding;
        float top = insets.top;
        float right = insets.rightPadding(measureScope.getLayoutDirection());
        float bottom = this.padding.bottom;
        // The non-short-circuit & compares all four sides, and any side below zero goes to
        // throwIllegalArgument with this message.
        if (!((DpUtils.compare(left, 0.0f) >= 0) & (DpUtils.compare(top, 0.0f) >= 0) & (DpUtils.compare(right, 0.0f) >= 0) & (DpUtils.compare(bottom, 0.0f) >= 0))) {
            Preconditions2.throwIllegalArgument("Padding must be non-negative");
        }
        int leftPx = measureScope.roundToPx(left);
        // Each side is rounded to pixels on its own before the sums are taken: left 8 px and right
        // 16 px give a horizontal total of 24.
        int horizontal = measureScope.roundToPx(right) + leftPx;
        int topPx = measureScope.roundToPx(top);
        int vertical = measureScope.roundToPx(bottom) + topPx;
        Placeable placeable = measurable.measure(ConstraintUtils.offset(-horizontal, -vertical, constraints));
        // The reported size is the child's size plus the padding, clamped into the incoming
        // constraints, and the child is placed at leftPx, topPx.
        return measureScope.layout(ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints), ConstraintUtils.constrainHeight(placeable.height + vertical, constraints), EmptyMapping.INSTANCE, new PlacementBlock2(placeable, leftPx, topPx, 2));
    }
}
