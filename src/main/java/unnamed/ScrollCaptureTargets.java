/*
 * Static factory that builds an Android ScrollCaptureTarget for a compose view, passing the scroll
 * bounds, window position and capture callback straight to the platform constructor.
 * ScrollCaptureTarget exists only from API 31.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ScrollCaptureTargets {

    public static ScrollCaptureTarget createScrollCaptureTarget(
            AndroidComposeView view, Rect scrollBounds, Point positionInWindow,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow,
                callback);
    }
}
