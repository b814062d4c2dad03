/*
 * Sets a ThemedSpinnerAdapter's drop-down theme only when it differs, and because Objects.equals
 * treats two nulls as equal, nothing is set then.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class ThemedSpinnerHelper {
    
	public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        if (!Objects.equals(adapter.getDropDownViewTheme(), theme)) {
        	adapter.setDropDownViewTheme(theme);
        }
    }
}
