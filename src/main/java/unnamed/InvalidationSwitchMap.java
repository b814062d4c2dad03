/*
 * Lookup table from each Compose Invalidation constant's ordinal to a small case number used by
 * switch statements.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;

public abstract class InvalidationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$Invalidation;

    static {
        // Sized to the enum, so every ordinal has a slot; constants not listed here map to 0.
        int[] is = new int[Invalidation.values().length];
        // Each assignment is guarded, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            is[Invalidation.LookaheadMeasurement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Invalidation.LookaheadPlacement.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Invalidation.Measurement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Invalidation.Placement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$Invalidation = is;
    }
}
