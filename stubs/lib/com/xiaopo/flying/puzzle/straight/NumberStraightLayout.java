/*
 * Chooses the splits from pieceCount * 10 + theme. For example, four pieces with theme 3 gives
 * case 43: halve piece 0 horizontally, then cut piece 1 into three vertically. THEME_COUNTS
 * matches the cases, such as six themes for three pieces (30 to 35). A pair with no case performs
 * no split.
 */
package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.Line.Direction;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served): the straight
 * layouts of three to nine pieces, a few themes for each count, made of rows and columns by the
 * split steps of StraightPuzzleLayout. After each split the pieces are ordered by top, then left.
 */
public final class NumberStraightLayout extends StraightPuzzleLayout {
    private static final int[] THEME_COUNTS = {0, 0, 0, 6, 5, 3, 2, 3, 2, 1};
    public final int pieceCount;

    public NumberStraightLayout(int pieceCount, int theme) {
        super(theme);
        this.pieceCount = pieceCount;
    }

    public static int getThemeCount(int pieceCount) {
        return pieceCount >= 0 && pieceCount < THEME_COUNTS.length ? THEME_COUNTS[pieceCount] : 0;
    }

    @Override
    public void layout() {
        switch (pieceCount * 10 + theme) {
            case 30: splitPieceEvenly(0, 3, Direction.HORIZONTAL); break;
            case 31: splitPieceEvenly(0, 3, Direction.VERTICAL); break;
            case 32: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceAt(1, Direction.VERTICAL, 0.5f); break;
            case 33: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceAt(0, Direction.VERTICAL, 0.5f); break;
            case 34: splitPieceAt(0, Direction.VERTICAL, 0.5f); splitPieceAt(0, Direction.HORIZONTAL, 0.5f); break;
            case 35: splitPieceAt(0, Direction.VERTICAL, 0.5f); splitPieceAt(1, Direction.HORIZONTAL, 0.5f); break;
            case 40: splitPieceGrid(0, 1, 1); break;
            case 41: splitPieceEvenly(0, 4, Direction.HORIZONTAL); break;
            case 42: splitPieceEvenly(0, 4, Direction.VERTICAL); break;
            case 43: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceEvenly(1, 3, Direction.VERTICAL); break;
            case 44: splitPieceAt(0, Direction.VERTICAL, 0.5f); splitPieceEvenly(1, 3, Direction.HORIZONTAL); break;
            case 50: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceEvenly(0, 2, Direction.VERTICAL); splitPieceEvenly(2, 3, Direction.VERTICAL); break;
            case 51: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceEvenly(1, 2, Direction.VERTICAL); splitPieceEvenly(0, 3, Direction.VERTICAL); break;
            case 52: splitPieceAt(0, Direction.VERTICAL, 0.5f); splitPieceEvenly(0, 2, Direction.HORIZONTAL); splitPieceEvenly(1, 3, Direction.HORIZONTAL); break;
            case 60: splitPieceGrid(0, 2, 1); break;
            case 61: splitPieceGrid(0, 1, 2); break;
            case 70: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceEvenly(0, 3, Direction.VERTICAL); splitPieceEvenly(3, 4, Direction.VERTICAL); break;
            case 71: splitPieceAt(0, Direction.HORIZONTAL, 0.5f); splitPieceEvenly(0, 4, Direction.VERTICAL); splitPieceEvenly(4, 3, Direction.VERTICAL); break;
            case 72: splitPieceEvenly(0, 3, Direction.HORIZONTAL); splitPieceEvenly(0, 2, Direction.VERTICAL); splitPieceEvenly(2, 3, Direction.VERTICAL); splitPieceEvenly(5, 2, Direction.VERTICAL); break;
            case 80: splitPieceGrid(0, 1, 3); break;
            case 81: splitPieceGrid(0, 3, 1); break;
            case 90: splitPieceGrid(0, 2, 2); break;
            default: break;
        }
    }
}
