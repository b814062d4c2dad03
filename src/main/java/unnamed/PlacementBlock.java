/*
 * Placement callback run with a ym2 scope. It packs the placeable's width and height into one long
 * and asks the node's AlignmentLookup for an offset within measuredSize in left-to-right
 * direction. It then places the placeable at that offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PlacementBlock extends LambdaBase implements q01 {
    final NodeImpl node;
    final zm2 placeable;
    final long measuredSize;

    public PlacementBlock(NodeImpl node, zm2 placeable, long measuredSize) {
        super(1);
        this.node = node;
        this.placeable = placeable;
        this.measuredSize = measuredSize;
    }

    @Override
    public final Object invoke(Object placeableScope) {
        ym2 scope = (ym2)placeableScope;

        // The height is masked to 32 bits so a negative value cannot overwrite the width in the
        // high half.
        long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;

        AlignmentLookup aligner = node.layout.alignmentLookup;
        long offset = aligner.align(size, measuredSize, LayoutDirection.Ltr);

        ym2.placeAt(scope, placeable, offset);
        return UnitValue.INSTANCE;
    }
}
