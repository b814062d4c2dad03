package unnamed;

import androidx.compose.animation.EnterExitState;

/**
 * Builds once, at class load, a table from each EnterExitState ordinal to the case numbers used by
 * switch statements: Visible 1, PreEnter 2, PostExit 3. Any ordinal without a mapping stays 0.
 */
public abstract class EnterExitStateMappings {
    // Maps EnterExitState ordinals to the indices used by switch statements
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // Each entry has its own guard, so a constant absent from the runtime enum leaves its slot
        // at 0 and class initialization does not fail.
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = mapping;
    }
}
