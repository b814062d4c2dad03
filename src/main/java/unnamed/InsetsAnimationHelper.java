/*
 * Delivers window-insets animation events through a view tree by recursion. For each view it calls
 * the callback kept in that view's tag, then descends into ViewGroup children in index order.
 * Start, progress and end stop descending below a callback whose dispatchMode is 0. Prepare keeps
 * descending but passes a stop flag down instead. Progress lets each callback replace the insets
 * its descendants receive, and the static interpolators are shared curves.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationHelper extends BaseAnimation {
    public static final Easing easeInterpolator = new Easing(Easing.CURVE);
    /**
     * Control points (0, 1.1) and (0, 1) make the curve climb steeply and peak just above 1, about
     * 1.002 near t = 0.8, before ending at 1.
     */
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /**
     * A factor of 1.5 gives 1 - (1 - t)^3, so halfway through the output is already 0.875.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    /**
     * A factor of 1.5 gives t^3, so halfway through the output is only 0.125.
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    // A dispatch mode of 0 stops the dispatch to child views
    public static void dispatchStart(View view, InsetsBounds insetsBounds, TaggedPair taggedPair) {
        boolean dispatchToChildren = true;
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // The parent's callback runs before any child's, so events arrive top-down.
            callback.onStart(insetsBounds, taggedPair);
            if (callback.dispatchMode == 0) {
                dispatchToChildren = false;
            }
        }
        // Views without a callback still pass the event on to their children; views that are not
        // ViewGroups end the recursion.
        if (dispatchToChildren && (view instanceof ViewGroup)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), insetsBounds, taggedPair);
            }
        }
    }

    public static void dispatchEnd(InsetsBounds insetsBounds, View view) {
        boolean dispatchToChildren = true;
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.onEnd(insetsBounds);
            if (callback.dispatchMode == 0) {
                dispatchToChildren = false;
            }
        }
        if (dispatchToChildren && (view instanceof ViewGroup)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(insetsBounds, group.getChildAt(i));
            }
        }
    }

    // Children always receive the insets; onPrepare is skipped once dispatch was stopped
    public static void dispatchPrepare(View view, InsetsBounds insetsBounds, WindowInsetsCompat windowInsetsCompat, boolean stopDispatch) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // Insets are stored on every callback reached, including those below a stopping
            // parent, which only skips onPrepare.
            callback.insets = windowInsetsCompat;
            if (!stopDispatch) {
                callback.onPrepare(insetsBounds);
                // The flag travels down as a parameter, so a stop affects only this view's subtree
                // and never its siblings.
                stopDispatch = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), insetsBounds, windowInsetsCompat, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        boolean dispatchToChildren = true;
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // The returned insets, not the original ones, go to the children, so a parent can
            // change what its whole subtree sees.
            windowInsetsCompat = callback.onProgress(windowInsetsCompat, list);
            if (callback.dispatchMode == 0) {
                dispatchToChildren = false;
            }
        }
        if (dispatchToChildren && (view instanceof ViewGroup)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static InsetsAnimationCallback getAnimationCallback(View view) {
        Object tag = view.getTag(ViewTagIds.tag_window_insets_animation_callback);
        // A missing tag, or a tag of any other type, yields null.
        if (tag instanceof AnimationTagHolder) {
            return ((AnimationTagHolder) tag).callback;
        }
        return null;
    }

    public static WindowInsets applyInsetsIfNotDispatched(View view, WindowInsets windowInsets) {
        // A view tagged with an apply-window-insets listener gets the insets back untouched, and
        // its own onApplyWindowInsets is not called.
        if (view.getTag(ViewTagIds.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public InsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
