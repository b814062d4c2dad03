/*
 * Fills a table at class load from each LayoutDirection ordinal to a case number: Ltr gets 1, Rtl
 * gets 2, and any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

// Maps LayoutDirection ordinals to switch case indices.
public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            // If that constant is absent at run time, NoSuchFieldError is caught and the slot
            // keeps its default of 0.
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
    }
}
