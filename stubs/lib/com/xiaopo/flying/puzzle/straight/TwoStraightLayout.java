package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.Line.Direction;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. The straight layouts of two pieces, one per theme.
 */
public final class TwoStraightLayout extends StraightPuzzleLayout {
    public static final int THEME_COUNT = 6;
    public final float ratio;

    public TwoStraightLayout(int i) {
        super(i);
        // The ratio is fixed at one half.
        this.ratio = 0.5f;
    }

    /**
     * Splits piece 0 once according to the theme. 0 gives a horizontal half and 1 a vertical half.
     * 2 and 3 split horizontally at a third and two thirds, and 4 and 5 do the same vertically.
     * Any other value gives a horizontal half.
     */
    @Override
    public final void layout() {
        int i = this.theme;
        if (i == 0) {
            splitPieceAt(0, Direction.HORIZONTAL, this.ratio);
            return;
        }
        if (i == 1) {
            splitPieceAt(0, Direction.VERTICAL, this.ratio);
            return;
        }
        if (i == 2) {
            splitPieceAt(0, Direction.HORIZONTAL, 0.33333334f);
            return;
        }
        if (i == 3) {
            splitPieceAt(0, Direction.HORIZONTAL, 0.6666667f);
        } else if (i == 4) {
            splitPieceAt(0, Direction.VERTICAL, 0.33333334f);
        } else {
            if (i != 5) {
                splitPieceAt(0, Direction.HORIZONTAL, this.ratio);
                return;
            }
            splitPieceAt(0, Direction.VERTICAL, 0.6666667f);
        }
    }
}
