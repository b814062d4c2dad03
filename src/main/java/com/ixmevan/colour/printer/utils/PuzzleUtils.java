package com.ixmevan.colour.printer.utils;

import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.straight.NumberStraightLayout;
import com.xiaopo.flying.puzzle.straight.TwoStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle layouts offered for a number of photos: every theme the puzzle library has for that
 * count, each a new instance.
 */
public final class PuzzleUtils {
    private PuzzleUtils() {
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (pieceCount == 2) {
            for (int theme = 0; theme < TwoStraightLayout.THEME_COUNT; theme++) {
                layouts.add(new TwoStraightLayout(theme));
            }
        } else {
            for (int theme = 0; theme < NumberStraightLayout.getThemeCount(pieceCount); theme++) {
                layouts.add(new NumberStraightLayout(pieceCount, theme));
            }
        }
        return layouts;
    }
}
