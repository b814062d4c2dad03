package unnamed;

import androidx.compose.foundation.layout.Direction;

public abstract class Spacing {
    public static final AlignModifier endAlignment;
    public static final FillModifier fillBoth;
    public static final FillModifier fillHorizontal;
    public static final AlignModifier startAlignment;

    static {
        FillModifier horizontal = new FillModifier(Direction.Horizontal, 1.0F);
        fillHorizontal = horizontal;
        fillBoth = new FillModifier(Direction.Both, 1.0F);
        startAlignment = new AlignModifier(Direction.Both, new AlignmentSpec(22, Alignment.START), Alignment.START);
        endAlignment = new AlignModifier(Direction.Both, new AlignmentSpec(22, Alignment.END), Alignment.END);
    }

    public static ChainedModifier defaultAlignment() {
        Brush alignment = Alignment.START;
        if (ObjectsUtil.areEqual(alignment, Alignment.START)) {
            return startAlignment;
        }
        if (!ObjectsUtil.areEqual(alignment, Alignment.END)) {
            return new AlignModifier(Direction.Both, new AlignmentSpec(22, alignment), alignment);
        }
        return endAlignment;
    }

    public static final ChainedModifier sizeRange(float min, float max) {
        return new SizeRangeModifier(min, max);
    }

    public static final ChainedModifier fillWidth(ChainedModifier modifier, float percent) {
        return modifier.then((percent == 1.0f) ? fillHorizontal : new FillModifier(Direction.Horizontal, percent));
    }

    public static final ChainedModifier paddingVertical(ChainedModifier modifier, float v) {
        return modifier.then(new PaddingModifier(0f, v, 0f, v, 5));
    }

    public static final ChainedModifier paddingVerticalHorizontal(float v, float h) {
        return new PaddingModifier(0f, v, 0f, h, 5);
    }

    public static final ChainedModifier padding(ChainedModifier modifier, float f) {
        return modifier.then(new PaddingModifier(f, f, f, f, true));
    }

    public static ChainedModifier paddingFromEdges(ChainedModifier modifier, float start, float top, float end, float bottom, int flags) {
        float f = '\u0002' == (flags & 2) ? Float.NaN : top;
        float end2 = '\u0004' == (flags & 4) ? Float.NaN : end;
        float bottom2 = '\u0008' == (flags & 8) ? Float.NaN : bottom;
        return modifier.then(new PaddingModifier(start, f, end2, bottom2, false));
    }

    public static final ChainedModifier paddingSymmetric(ChainedModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical, true));
    }

    public static final ChainedModifier paddingHorizontal(float f) {
        return new PaddingModifier(f, 0f, f, 0f, 10);
    }
}
