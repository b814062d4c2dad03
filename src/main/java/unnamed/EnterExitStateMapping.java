/*
 * At class load, builds a table that maps each EnterExitState ordinal to a switch case number:
 * Visible 1, PreEnter 2, PostExit 3. Any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMapping {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] stateMapping = new int[EnterExitState.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            stateMapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            stateMapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$androidx$compose$animation$EnterExitState = stateMapping;
    }
}
