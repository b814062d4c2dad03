/*
 * Maps each EnterExitState ordinal to a fixed case number for switch statements: Visible 1,
 * PreEnter 2, PostExit 3, and any other constant 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] map = new int[EnterExitState.values().length];
        // Each entry is guarded on its own, so a constant missing at run time raises a
        // NoSuchFieldError that is ignored, and the other entries are still filled.
        try {
            map[EnterExitState.Visible.ordinal()] = 1;
        } catch(NoSuchFieldError ignored) {}
        try {
            map[EnterExitState.PreEnter.ordinal()] = 2;
        } catch(NoSuchFieldError ignored) {}
        try {
            map[EnterExitState.PostExit.ordinal()] = 3;
        } catch(NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = map;
    }
}
