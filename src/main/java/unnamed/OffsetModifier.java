/*
 * Adds start, top, end and bottom offsets around a single child during layout. The child is
 * measured with j passed through ConstraintsUtil.deflate using the negated offset totals, and the
 * layout size is the child's size plus those totals, clamped to j.
 */
package unnamed;

public final class OffsetModifier extends ModifierNodeBase implements androidx.compose.ui.node.OooO00o {
    public float startOffset;
    public float topOffset;
    public float endOffset;
    public float bottomOffset;
    public boolean centerContent;

    @Override
    public final MeasureResult2 OooO0OO(SizingScope measureScope, MeasurableItem measurable, long j) {
        int start = measureScope.toPx(startOffset);
        // end and bottom hold the horizontal and vertical totals; for example, start 4 px and end
        // 6 px give end = 10, so a child 50 px wide yields a width of 60 before clamping.
        int end = measureScope.toPx(endOffset) + start;
        int top = measureScope.toPx(topOffset);
        int bottom = measureScope.toPx(bottomOffset) + top;
        PlaceableItem measure = measurable.measure(ConstraintsUtil.deflate(-end, -bottom, j));
        int constrainWidth = ConstraintsUtil.constrainWidth(measure.width + end, j);
        int constrainHeight = ConstraintsUtil.constrainHeight(measure.height + bottom, j);
        ForEachDeltaItem placement = new ForEachDeltaItem(this, 17, measure);
        return measureScope.layout(constrainWidth, constrainHeight, Alignments.EMPTY, placement);
    }
}
