package unnamed;

public final class FloatBlendMode extends ValueCurve {
    // Maps the point (half the width of spaceFrom, t) into spaceTo and returns its y component
    @Override
    public final float evaluate(float t, TransformSpace spaceFrom, TransformSpace spaceTo) {
        // Points are packed into a long, with x's float bits in the high 32 bits and y's in the
        // low 32. The size keeps the width as an int in its high half, so a width of 100 gives x =
        // 50.0. The low half of the mapped point is read back as y.
        return Float.intBitsToFloat((int) (spaceTo.mapPointFrom(spaceFrom,
                (long) Float.floatToRawIntBits((int) (spaceFrom.getSize() >> 32) / 2.0F) << 32
                | Float.floatToRawIntBits(t) & 0xffffffffL) & 0xffffffffL));
    }

    public FloatBlendMode(CurveFactory block) {
        super(block);
    }
}
