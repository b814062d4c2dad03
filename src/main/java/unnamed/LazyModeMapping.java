/*
 * Builds a table from each LazyThreadSafetyMode ordinal to case numbers 1 to 3, so code can switch
 * on a mode. A slot left unset stays 0, and each NoSuchFieldError catch lets the table build even
 * if that constant is absent at run time.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyModeMapping {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] modes = new int[LazyThreadSafetyMode.values().length];
        try {
            modes[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = modes;
    }
}
