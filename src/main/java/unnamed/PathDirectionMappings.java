/*
 * Lookup table for switching over Path.Direction: indexing by a constant's ordinal gives 1 for
 * CounterClockwise, 2 for Clockwise and 0 for anything else.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public abstract class PathDirectionMappings {
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] ordinals = new int[Path.Direction.values().length];
        // The NoSuchFieldError handlers let the table still load if a constant is missing at
        // runtime, and that entry then stays 0.
        try {
            ordinals[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = ordinals;
    }
}
