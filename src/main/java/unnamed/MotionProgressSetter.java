/*
 * Applies a computed progress value to a view. A MotionLayout gets it directly; any other view
 * gets it through a public setProgress(float) method found by reflection. It returns
 * continueAnimation, except once reflection has failed, when it returns false.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionProgressSetter extends ViewCycleBase {
    /**
     * Set once no setProgress(float) method is found; from then on every call skips the view and
     * returns false.
     */
    public boolean reflectionFailed;

    @Override
    public final boolean setViewProgress(float progress, long drawingTime, ViewValueStore viewValueStore,
                            View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(progress, drawingTime, viewValueStore, view));
        } else if (!reflectionFailed) {
            Method setProgress;
            try {
                // The lookup runs on every call. The call that first fails the lookup still
                // returns continueAnimation; only later calls return false.
                setProgress = view.getClass().getMethod("setProgress", float.class);
            } catch (NoSuchMethodException e) {
                reflectionFailed = true;
                setProgress = null;
            }
            if (setProgress != null) {
                try {
                    // Access and invocation errors are swallowed and do not set reflectionFailed,
                    // so a throwing setter is retried on each frame.
                    setProgress.invoke(view, computeValue(progress, drawingTime, viewValueStore, view));
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            }
        } else {
            return false;
        }
        return continueAnimation;
    }
}
