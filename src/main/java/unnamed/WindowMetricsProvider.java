/*
 * Reports window bounds from WindowManager.getCurrentWindowMetrics, either for an activity or,
 * together with display density, for any context. That call exists from API level 30 on. The class
 * has no fields, so defaultInstance and alternateInstance are separate objects that behave the
 * same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsProvider implements WindowInfoProvider, WindowBoundsProvider {

    public static final WindowMetricsProvider defaultInstance = new WindowMetricsProvider();
    public static final WindowMetricsProvider alternateInstance = new WindowMetricsProvider();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return ((WindowManager)activity.getSystemService(WindowManager.class))
                .getCurrentWindowMetrics()
                .getBounds();
    }

    @Override
    public WindowInfo createWindowInfo(Context context, WindowOptions windowOptions) {
        // windowOptions is not read, and density comes from the context's resources rather than
        // from the window metrics.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float windowDensity = context.getResources().getDisplayMetrics().density;
        return new WindowInfo(windowManager.getCurrentWindowMetrics().getBounds(), windowDensity);
    }
}
