/*
 * Lookup table from Orientation ordinal to a switch case number, Vertical to 1 and Horizontal to
 * 2, so switches on the enum can branch through it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] map = new int[Orientation.values().length];
        // Each entry is guarded by NoSuchFieldError so that a constant missing from the runtime
        // enum leaves its slot at 0.
        try {
            map[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = map;
    }
}
