/*
 * Insets implementation over a platform WindowInsets that caches its stable insets. The stable
 * insets are built lazily from the platform values on first read, or copied from another instance
 * or set directly. The consume methods return new wrappers around the platform's consumed insets,
 * while isConsumed reports the platform state.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends BaseInsetsImpl {
    public ViewState stableInsets;

    public StableInsetsConsumer(WindowInsetsCompat windowInsetsCompat, StableInsetsConsumer stableInsetsConsumer) {
        super(windowInsetsCompat, stableInsetsConsumer);
        this.stableInsets = null;
        // The copy constructor carries over the source's cached stable insets, so they are not
        // read from the platform again.
        this.stableInsets = stableInsetsConsumer.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final ViewState getStableInsets() {
        // Computed once from the platform's four stable inset edges; later calls return the cached
        // value until setStableInsets replaces it.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = ViewState.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(ViewState insets) {
        this.stableInsets = insets;
    }

    public StableInsetsConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }
}
