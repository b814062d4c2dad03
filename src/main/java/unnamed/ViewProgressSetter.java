package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sets progress on a MotionLayout directly, or on any view with a public setProgress(float)
 * through reflection.
 */
public final class ViewProgressSetter extends ViewAttributeBase {
    public boolean reflectionUnsupported;

    @Override
    public final void setValue(View targetView, float progress) {
        if (targetView instanceof MotionLayout) {
            // If the target view is a MotionLayout, set its progress directly using the interpolated value
            ((MotionLayout) targetView).setProgress(this.interpolate(progress));
            return;
        }

        // Once a lookup fails, this instance skips reflection for every later view, whatever its
        // class.
        if (!this.reflectionUnsupported) {
            Method setProgressMethod = null;
            try {
                // Try to get the setProgress(float) method from the target view's class
                setProgressMethod = targetView.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                // If the method is not found, reflection is not supported
                this.reflectionUnsupported = true;
            }

            if (setProgressMethod != null) {
                try {
                    // If the method is found, invoke it with the interpolated progress value
                    setProgressMethod.invoke(targetView, this.interpolate(progress));
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                    // If there is an exception while invoking, ignore it
                }
            }
        }
    }
}
