/*
 * A lookup table from LayoutNode.LayoutState ordinals to switch labels: Idle maps to 1 and every
 * other state stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    // Maps layout states to switch case labels.
    static {
        int[] is = new int[LayoutNode.LayoutState.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 if Idle is missing from the enum at run
        // time.
        try {
            is[LayoutNode.LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = is;
    }
}
