/*
 * Process-wide singleton that wraps a TintResources for loading drawables, plus a static helper
 * that applies a tint colour filter to a drawable. getInstance lazily calls initialize, which
 * creates the manager, fetches TintResources and installs a new ClientOptions as its hooks. Both
 * are synchronized on the class and check for null, so only one instance is built. getDrawable
 * delegates to the shared TintResources while holding the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class TintManager
{
    public TintResources tintManager;
    public static TintManager instance;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    public static synchronized TintManager getInstance() {
        if (instance == null) {
            initialize();
        }

        return instance;
    }

    public static synchronized void initialize() {
        if (instance == null) {
            (instance = new TintManager()).tintManager = TintResources.get();
            TintResources resources = instance.tintManager;
            ClientOptions hooks = new ClientOptions();
            synchronized (resources) {
                resources.hooks = hooks;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, TintInfo info, int[] state) {
        PorterDuff.Mode defaultMode = TintResources.DEFAULT_MODE;
        int[] currentState = drawable.getState();
        // Tints only when mutate returns the same object; otherwise the drawable is left as it is.
        if (drawable.mutate() == drawable) {
            // Layer drawables need a state reset to refresh their children.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                drawable.setState(new int[0]);
                // Restoring the saved state after the empty one forces a state change while
                // leaving the final state as it was.
                drawable.setState(currentState);
            }

            boolean hasTintList = info.hasTintList;
            // With neither a tint list nor a mode, any existing colour filter is removed.
            if (!hasTintList && !info.hasTintMode) {
                drawable.clearColorFilter();
                return;
            }

            PorterDuffColorFilter filter = null;
            ColorStateList tintList;
            if (hasTintList) {
                tintList = info.tintList;
            } else {
                tintList = null;
            }

            PorterDuff.Mode tintMode;
            if (info.hasTintMode) {
                tintMode = info.tintMode;
            } else {
                // Falls back to the default mode when only a tint list is set.
                tintMode = TintResources.DEFAULT_MODE;
            }

            // The filter uses the list's colour for the given state, or 0 when no entry matches. A
            // null list, as when only a mode is set, passes the null filter, which clears the
            // colour filter.
            drawable.setColorFilter(tintList != null && tintMode != null
                    ? TintResources.createTintFilter(tintList.getColorForState(state, 0), tintMode)
                    : filter);
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return tintManager.getDrawable(context, resId);
    }
}
