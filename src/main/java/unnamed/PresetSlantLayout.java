/*
 * Builds preset layouts on the library base class com.xiaopo.flying.puzzle.slant.OooO0OO. The
 * constructor sets up the inherited collections, and OooO0oO then picks a fixed sequence of split
 * calls from the family and variant numbers. Most presets call OooOO0O with a piece index, a
 * Line$Direction and two fractions that add up to 1.
 */
package unnamed;

import com.xiaopo.flying.puzzle.Line$Direction;

import java.util.ArrayList;

public final class PresetSlantLayout extends com.xiaopo.flying.puzzle.slant.OooO0OO {
    public final int family;
    public final int variant;

    /**
     * Note the argument order: variant comes first and family second, the reverse of the field
     * order.
     */
    public PresetSlantLayout(final int variant, final int family) {
        super();
        this.family = family;
        // The inherited lists and the IndexedLambda are created here, before OooO0oO runs, so that
        // they exist when the split calls use them.
        OooO0OO = new ArrayList<>(4);
        OooO0Oo = new ArrayList<>();
        OooO0o0 = new ArrayList<>();
        OooO0o_2 = new IndexedLambda(16);
        OooO0oO = new ArrayList<>();
        this.variant = variant;
    }

    @Override
    public final void OooO0oO() {
        // Any variant not listed for its family adds no splits. Every family other than 0 and 1
        // falls into the default branch.
        switch (family) {
            case 0:
                switch (variant) {
                    // Variants 2 and 3 of family 0 use the no-argument methods OooOO0o and OooOO0
                    // rather than OooOO0O.
                    case 3:
                        this.OooOO0o();
                        break;
                    case 2:
                        this.OooOO0();
                        break;
                    case 1:
                        this.OooOO0O(0, Line$Direction.VERTICAL, 0.56f, 0.44f);
                        break;
                    case 0:
                        this.OooOO0O(0, Line$Direction.HORIZONTAL, 0.56f, 0.44f);
                        break;
                }
                break;

            case 1:
                // Each family 1 preset makes two calls. The second call targets index 0 or 1, so,
                // for example, variant 0 and variant 1 differ only in which piece gets the
                // vertical 0.56/0.44 split.
                switch (variant) {
                    case 0:
                        OooOO0O(0, Line$Direction.HORIZONTAL, 0.5f, 0.5f);
                        OooOO0O(0, Line$Direction.VERTICAL, 0.56f, 0.44f);
                        return;
                    case 1:
                        OooOO0O(0, Line$Direction.HORIZONTAL, 0.5f, 0.5f);
                        OooOO0O(1, Line$Direction.VERTICAL, 0.56f, 0.44f);
                        return;
                    case 2:
                        OooOO0O(0, Line$Direction.VERTICAL, 0.5f, 0.5f);
                        OooOO0O(0, Line$Direction.HORIZONTAL, 0.56f, 0.44f);
                        return;
                    case 3:
                        OooOO0O(0, Line$Direction.VERTICAL, 0.5f, 0.5f);
                        OooOO0O(1, Line$Direction.HORIZONTAL, 0.56f, 0.44f);
                        return;
                    case 4:
                        OooOO0O(0, Line$Direction.HORIZONTAL, 0.44f, 0.56f);
                        OooOO0O(0, Line$Direction.VERTICAL, 0.56f, 0.44f);
                        return;
                    case 5:
                        OooOO0O(0, Line$Direction.VERTICAL, 0.56f, 0.44f);
                        OooOO0O(1, Line$Direction.HORIZONTAL, 0.44f, 0.56f);
                        return;
                }
                break;

            default:
                switch (variant) {
                    case 1:
                        OooOO0O(0, com.xiaopo.flying.puzzle.Line$Direction.VERTICAL, 0.56f, 0.44f);
                        return;
                    case 0:
                        OooOO0O(0, Line$Direction.HORIZONTAL, 0.56f, 0.44f);
                        return;
                }
                break;
        }
    }
}
