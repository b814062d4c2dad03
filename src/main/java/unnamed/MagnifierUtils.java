/*
 * Provides an API-level-28 check and a shared tag named MagnifierPositionInRoot.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierUtils {

    public static final NamedTag magnifierPositionInRootKey;

    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    static {
        magnifierPositionInRootKey = new NamedTag("MagnifierPositionInRoot");
    }

}
