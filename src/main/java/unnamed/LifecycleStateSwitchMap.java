/*
 * Builds a table from Lifecycle.State ordinals to fixed case numbers, CREATED 1 through
 * INITIALIZED 5, so a switch can branch on them. Any state that is not set keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.State ordinals to switch case indices.
public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        // The array is sized by the enum's length at run time, so every ordinal indexes within
        // range.
        int[] map = new int[Lifecycle.State.values().length];
        // Each entry is guarded on its own, so a constant missing from the Lifecycle.State present
        // at run time is skipped and left at 0 instead of failing class initialization.
        try {
            map[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
    }
}
