/*
 * Maps Layout.Alignment ordinals to switch case numbers: ALIGN_CENTER is case 1 and every other
 * alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present on this platform version
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
