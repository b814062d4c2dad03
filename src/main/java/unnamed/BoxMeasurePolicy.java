/*
 * Measures a box layout in which every child gets the same constraints and the box takes the
 * largest child size, never less than the incoming minimums. With no children, the box is sized to
 * the minimum width and height. A single child takes a shorter path that needs no array. Placement
 * is handed to a callback passed to scope.layout, which receives the measured placeables, the
 * final size and this policy. Equality and hashing cover both fields.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope scope, List measurables, long constraints) {
        // An empty list still yields a layout, at the smallest size the constraints allow.
        if (measurables.isEmpty()) {
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                    EmptyAlignmentLines.EMPTY, new FunctionDispatcher(27));
        } else {
            long childConstraints;
            // When true, children see exactly the constraints the box received; when false, they
            // get a copy with the masked bits cleared.
            if (this.propagateMinConstraints) {
                childConstraints = constraints;
            } else {
                // clears bits 2 to 32 of the packed constraints
                childConstraints = constraints & ~0x1fffffffcL;
            }

            Placeable placeable;
            // A lone child's size is raised to the minimums, e.g. a 40x20 child under minimums
            // 50x0 gives a 50x20 box.
            if (measurables.size() == 1) {
                Measurable measurable = (Measurable) measurables.get(0);
                // Each child is prepared immediately before it is measured.
                measurable.prepare();
                placeable = measurable.measure(childConstraints);
                int width = Math.max(Constraints.minWidth(constraints), placeable.width);
                int height = Math.max(Constraints.minHeight(constraints), placeable.height);

                return scope.layout(width, height, EmptyAlignmentLines.EMPTY,
                        new SingleElementMeasure(placeable, measurable, scope, width, height, this));
            } else {
                Placeable[] placeables = new Placeable[measurables.size()];
                // Width and height accumulators start at the incoming minimums so the result is
                // never below them; they are holders because the placement callback receives them.
                IntHolder maxWidth = new IntHolder();
                maxWidth.element = Constraints.minWidth(constraints);
                IntHolder maxHeight = new IntHolder();
                maxHeight.element = Constraints.minHeight(constraints);
                int count = measurables.size();

                // Every child is measured with the same childConstraints, and the box size is the
                // running maximum, e.g. children of 30x10 and 20x40 with zero minimums give 30x40.
                for (int index = 0; index < count; ++index) {
                    Measurable measurable = (Measurable) measurables.get(index);
                    measurable.prepare();
                    placeable = measurable.measure(childConstraints);
                    placeables[index] = placeable;
                    maxWidth.element = Math.max(maxWidth.element, placeable.width);
                    maxHeight.element = Math.max(maxHeight.element, placeable.height);
                }

                return scope.layout(maxWidth.element, maxHeight.element,
                        EmptyAlignmentLines.EMPTY,
                        new ElementsDrawer(placeables, measurables, scope, maxWidth, maxHeight, this));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean result;
            if (obj instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
                if (ObjectsUtil.equal((Object) this.alignment, (Object) other.alignment) &&
                        this.propagateMinConstraints == other.propagateMinConstraints) {
                    return true;
                } else {
                    return false;
                }
            } else {
                result = false;
            }

            return result;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the flag hash and the alignment hash with factor 31; a null alignment makes
        // this throw NullPointerException.
        return Boolean.hashCode(this.propagateMinConstraints) + this.alignment.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BoxMeasurePolicy(alignment=");
        builder.append(this.alignment);
        builder.append(", propagateMinConstraints=");
        builder.append(this.propagateMinConstraints);
        builder.append(")");
        return builder.toString();
    }
}
