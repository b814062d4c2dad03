/*
 * Reacts to the end of an action bar animation by resetting state on the owning WindowActionBar,
 * with the mode fixed at construction choosing which cleanup runs. Mode 0 clears any scroll
 * translation, hides the container and stops its transition, drops the current animation, hands
 * the pending action mode to its callback and re-requests insets on the overlay layout. Any other
 * mode only drops the current animation and asks the container for a new layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class AnimationEndListener extends ResourcePackageHelper {
    public final int mode;
    public final WindowActionBar owner;

    public AnimationEndListener(WindowActionBar actionBar, int n) {
        this.mode = n;
        this.owner = actionBar;
    }

    @Override
    public final void onRelease() {
        switch (this.mode) {
            case 0:
                WindowActionBar actionBar = this.owner;
                // Translation is reset only when hide-on-scroll is on and a content view exists,
                // and the container is reset together with the content view.
                if (actionBar.hideOnScroll) {
                    View view = actionBar.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        actionBar.containerView.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container is taken out of layout instead of staying
                // invisible in place.
                actionBar.containerView.setVisibility(8);
                actionBar.containerView.setTransitioning(false);
                actionBar.currentAnimation = null;
                Owner chromeCastListener = actionBar.modeCallback;
                if (chromeCastListener != null) {
                    chromeCastListener.onModeFinished(actionBar.pendingActionMode);
                    // Both fields are cleared after the callback runs, so the same pending mode is
                    // not delivered again on a later completion.
                    actionBar.pendingActionMode = null;
                    actionBar.modeCallback = null;
                }
                // With no overlay layout, inset handling is skipped and the rest of the cleanup
                // still applies.
                ActionBarOverlayLayout actionBarOverlayLayout = actionBar.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = x74.OooO00o;
                    ViewInsets.requestInsets(actionBarOverlayLayout);
                }
                break;
            default:
                WindowActionBar bar = this.owner;
                bar.currentAnimation = null;
                bar.containerView.requestLayout();
                break;
        }
    }
}
