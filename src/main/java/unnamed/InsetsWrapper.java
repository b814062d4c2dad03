/*
 * Insets view backed by the platform WindowInsets: each query converts the type mask with
 * InsetsTypes.toPlatform, asks the wrapped insets, and converts the result back with
 * ViewState.fromPlatform.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsWrapper extends InsetsWrapperK {
    /**
     * Shared instance wrapping the platform's already-consumed insets, built with null as the
     * first argument.
     */
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

    public InsetsWrapper(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public ViewState getInsets(int i) {
        return ViewState.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public ViewState getInsetsIgnoringVisibility(int i) {
        return ViewState.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(i));
    }

    /**
     * Builds from another wrapper instead of from raw WindowInsets.
     */
    public InsetsWrapper(InsetsCompat insetsCompat, InsetsWrapper other) {
        super(insetsCompat, other);
    }
}
