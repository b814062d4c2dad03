/*
 * Static wrappers around single Android platform calls: a trace counter, a blend-mode color
 * filter, and turning off force-dark on a view or navigation bar contrast enforcement on a window.
 * It also has an empty method.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.Trace;
import android.view.View;
import android.view.Window;

public abstract class PlatformApiHelper {
	/**
	 * The parameter order is the reverse of Trace.setCounter: here the count comes first and the
	 * counter name second.
	 */
	public static void setTraceCounter(long count, String value) {
        Trace.setCounter(value, count);
    }
    
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noOp() {
	
	}

	public static void disableForceDark(View view) {
		view.setForceDarkAllowed(false);
	}

	public static void disableNavBarContrastEnforced(Window decorWindow) {
		decorWindow.setNavigationBarContrastEnforced(false);
	}
}
