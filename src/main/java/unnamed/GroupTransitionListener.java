/*
 * Keeps layout suppression on the parent ViewGroup in step with a transition: resuming suppresses
 * layout, while pausing, cancelling or ending releases it.
 */
package unnamed;

import android.view.ViewGroup;

public final class GroupTransitionListener extends TransitionListenerBase {
    public boolean canceled = false;
    public final ViewGroup parent;

    public GroupTransitionListener(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final void onTransitionEnd(TransitionInterface transitionInterface) {
        // A cancelled transition already released suppression in onTransitionCancel, so the end
        // releases it only when canceled is false; the listener detaches itself either way.
        if (!this.canceled) {
            ArgumentUtils.suppressLayout(this.parent, false);
        }
        transitionInterface.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        ArgumentUtils.suppressLayout(this.parent, false);
    }

    @Override
    public final void onTransitionCancel(TransitionInterface transitionInterface) {
        ArgumentUtils.suppressLayout(this.parent, false);
        this.canceled = true;
    }

    @Override
    public final void onTransitionResume() {
        ArgumentUtils.suppressLayout(this.parent, true);
    }
}
