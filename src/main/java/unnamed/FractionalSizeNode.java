/*
 * Layout modifier node that forces its child to a fraction of the incoming maximum width, height
 * or both, chosen by direction. Each bounded axis that direction does not exclude is fixed to a
 * single size. Unbounded or excluded axes pass the incoming range through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

public final class FractionalSizeNode extends ModifierNodeBase implements androidx.compose.ui.node.OooO00o {
    public Direction direction;
    public float fraction;

    @Override
    public final MeasureResult2 OooO0OO(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Any direction other than Vertical scales the width, but only when the width has a finite
        // maximum.
        if (Constraints.hasBoundedWidth(constraints) && this.direction != Direction.Vertical) {
            // Scaled width, clamped into the incoming width range
            int scaled = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            int lower = Constraints.minWidth(constraints);
            int upper = Constraints.maxWidth(constraints);
            if (scaled < lower) {
                scaled = lower;
            }
            // The result is max(min, min(scaled, max)); for example, max 200, min 0 and fraction
            // 0.5 give 100, while min 150 lifts it to 150.
            if (scaled <= upper) {
                upper = scaled;
            }
            minWidth = upper;
            maxWidth = upper;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        // Height mirrors width: it passes through when unbounded or when direction is Horizontal.
        if (!Constraints.hasBoundedHeight(constraints) || this.direction == Direction.Horizontal) {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        } else {
            // Scaled height, clamped into the incoming height range
            int scaled = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            int lower = Constraints.minHeight(constraints);
            int upper = Constraints.maxHeight(constraints);
            if (scaled < lower) {
                scaled = lower;
            }
            if (scaled <= upper) {
                upper = scaled;
            }
            minHeight = upper;
            maxHeight = upper;
        }
        // The node takes exactly the child's measured size.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock1 placementBlock = new PlacementBlock1(placeable, 1);
        return measureScope.layout(width, height, AlignmentLines.EMPTY, placementBlock);
    }
}
