/*
 * Keeps a scroll offset, a container size and a bounds size in observable state cells, and moves
 * the offset so that a chosen anchor rectangle stays in view. updateAnchors stores i2 - i as the
 * container size. Only when the anchor's left or top changes does it shift the offset toward the
 * new rectangle. On every call it then clamps the offset into 0..i2 - i and stores i as the bounds
 * size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class AnchoredDragState {
    public static final TaggedPair Saver = AnimationFactory.createSaver(new SerializerDispatcher(29), new ConverterFunction(9));
    public FloatRect anchors;
    public final IntCell boundsSize;
    public final FloatCell containerSize;
    public final FloatCell offset;
    public final ConfigSource orientation;
    public long lastRange;

    public AnchoredDragState(Orientation orientation, float f) {
        this.offset = androidx.compose.runtime.OooO0o.OooO0o0(f);
        this.containerSize = androidx.compose.runtime.OooO0o.OooO0o0(0.0f);
        this.boundsSize = androidx.compose.runtime.OooO0o.OooO0o(0);
        this.anchors = FloatRect.DEFAULT;
        this.lastRange = Dimens2.INITIAL;
        this.orientation = androidx.compose.runtime.OooO0o.OooO0oo(orientation, UiDefaults.STATE_POLICY);
    }

    public final float getOffset() {
        return ((FloatCellImpl) this.offset).getFloat();
    }

    /**
     * i is the visible length and i2 the full length. For i = 50 and i2 = 300, the offset is
     * clamped into 0..250 on every call, even when the anchors did not move.
     */
    public final void updateAnchors(Orientation orientation, FloatRect floatRect, int i, int i2) {
        float f = i2 - i;
        ((FloatCellImpl) this.containerSize).setFloat(f);
        FloatCell mutableFloatState = this.offset;
        if (floatRect.left != this.anchors.left || floatRect.top != this.anchors.top) {
            boolean z = Orientation.Vertical == orientation;
            float f2 = z ? floatRect.top : floatRect.left;
            float f3 = z ? floatRect.bottom : floatRect.right;
            float offset = getOffset();
            // With offset 100 and i = 50, the visible span is 100..150. An anchor spanning
            // 120..170 ends past 150, so the offset shifts by +20. One spanning 80..110 starts
            // before 100 and is no longer than 50, so the offset shifts by -20.
            float f4 = i;
            float f5 = offset + f4;
            // Shift the offset so the new anchor rect is brought into the visible range.
            float f6 = f3 > f5 || f2 < offset && f3 - f2 > f4 ? f3 - f5 : f2 < offset && f3 - f2 <= f4 ? f2 - offset : 0.0f;
            ((FloatCellImpl) mutableFloatState).setFloat(getOffset() + f6);
            this.anchors = floatRect;
        }
        ((FloatCellImpl) mutableFloatState).setFloat(MathUtils.clamp(getOffset(), 0.0f, f));
        ((IntCellImpl) this.boundsSize).setInt(i);
    }
}
