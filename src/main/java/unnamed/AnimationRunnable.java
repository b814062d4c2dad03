/*
 * Runs one of two translation animations on the overlay layout's OooOOOo view, chosen by $arity: 0
 * moves it back to translationY 0, and any other value moves it up by its own height. Both
 * branches call OooO0OO on the host first, then store the new animator in Oooo0 with Oooo0O0 as
 * its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class AnimationRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 animates to translationY 0, and every other value animates to
     * minus the view height.
     */
    public final int $arity;
    public final ActionBarOverlayLayout host;

    public AnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.$arity = i;
        this.host = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$arity;
        ActionBarOverlayLayout actionBarOverlayLayout = this.host;
        switch (i) {
            case 0:
                actionBarOverlayLayout.OooO0OO();
                // The ViewPropertyAnimator returned by setListener is kept in Oooo0, so the host
                // holds a reference to the running animation.
                actionBarOverlayLayout.Oooo0 = actionBarOverlayLayout.OooOOOo.animate().translationY(0.0f)
                        .setListener(actionBarOverlayLayout.Oooo0O0);
                return;
            default:
                actionBarOverlayLayout.OooO0OO();
                // Example: a view 56 px high is animated to translationY -56, which moves it up by
                // exactly its height.
                actionBarOverlayLayout.Oooo0 = actionBarOverlayLayout.OooOOOo.animate().translationY(-actionBarOverlayLayout.OooOOOo.getHeight())
                        .setListener(actionBarOverlayLayout.Oooo0O0);
                return;
        }
    }
}
