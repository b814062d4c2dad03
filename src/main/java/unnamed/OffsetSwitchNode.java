/*
 * Answers position, alignment-line and alignment-offset queries for a hit tester, switching on
 * kind. Kind 0 uses the tester itself, and any other kind uses the tester's parent. For kind 0, a
 * position is first mapped through the tester's graphics layer when one exists, then shifted by
 * the tester's offset. For other kinds, the parent's packed offset is converted to float bits and
 * added to the position.
 */
package unnamed;

import java.util.Map;

public final class OffsetSwitchNode extends OffsetNodeBase {
    public final int kind;

    public OffsetSwitchNode(ParentNode target, int kind) {
        super(target);
        this.kind = kind;
    }

    @Override
    public final long mapPosition(PointerHitTester tester, long position) {
        switch (this.kind) {
            case 0: {
                GraphicsLayer layer = tester.layer;
                long mapped;
                if (layer != null) {
                    mapped = layer.mapPoint(position, false);
                } else {
                    mapped = position;
                }

                return CoroutineUtils.addOffset(mapped, tester.offset);
            }
            default: {
                ParentHitTester parent = tester.getParentTester();
                // getClass on the parent throws NullPointerException when the tester has no
                // parent, so the later reads never see null.
                parent.getClass();
                long packed = parent.packedOffset;
                // both integer halves are turned into float bits and packed again
                long xBits = Float.floatToRawIntBits((int) (packed >> 32));
                // Each integer half is converted to a float and its raw bits are taken. The low
                // half is masked to 32 bits before the OR, so sign extension of the y bits cannot
                // overwrite the x bits in the high half.
                return ContentScope.plus(Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | xBits << 32, position);
            }
        }
    }

    @Override
    public final Map getAlignmentLines(PointerHitTester tester) {
        switch (this.kind) {
            case 0:
                return tester.getMeasureResult().getAlignmentLines();
            default: {
                ParentHitTester parent = tester.getParentTester();
                parent.getClass();
                return parent.getMeasureResult().getAlignmentLines();
            }
        }
    }

    @Override
    public final int getAlignmentPosition(PointerHitTester tester, AlignmentLine line) {
        switch (this.kind) {
            case 0:
                return tester.getAlignmentOffset(line);
            default: {
                LayoutNodeBase parent = tester.getParentTester();
                parent.getClass();
                return parent.getAlignmentOffset(line);
            }
        }
    }
}
