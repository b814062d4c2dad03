package unnamed;

import com.xiaopo.flying.puzzle.Line$Direction;

public final class SplitLinePiece extends StraightSplitLayout {
    public final float ratio;

    public SplitLinePiece(int i) {
        super(i);
        // The ratio is fixed at one half.
        this.ratio = 0.5f;
    }

    /**
     * Splits piece 0 once according to lineWidth. 0 gives a horizontal half and 1 a vertical half.
     * 2 and 3 split horizontally at a third and two thirds, and 4 and 5 do the same vertically.
     * Any other value gives a horizontal half.
     */
    @Override
    public final void endSegment() {
        int i = this.lineWidth;
        if (i == 0) {
            splitPieceAt(0, Line$Direction.HORIZONTAL, this.ratio);
            return;
        }
        if (i == 1) {
            splitPieceAt(0, Line$Direction.VERTICAL, this.ratio);
            return;
        }
        if (i == 2) {
            splitPieceAt(0, Line$Direction.HORIZONTAL, 0.33333334f);
            return;
        }
        if (i == 3) {
            splitPieceAt(0, Line$Direction.HORIZONTAL, 0.6666667f);
        } else if (i == 4) {
            splitPieceAt(0, Line$Direction.VERTICAL, 0.33333334f);
        } else {
            if (i != 5) {
                splitPieceAt(0, Line$Direction.HORIZONTAL, this.ratio);
                return;
            }
            splitPieceAt(0, Line$Direction.VERTICAL, 0.6666667f);
        }
    }
}
