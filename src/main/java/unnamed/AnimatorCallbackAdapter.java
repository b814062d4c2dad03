/*
 * Routes Animator callbacks to one of three targets picked by kind. Kind 0 clears the
 * running-animation state on an ActionBarOverlayLayout, kind 1 notifies a TransitionInterface when
 * the animation ends, and kind 2 maps start, cancel and end to onStop, onStart and onRelease of
 * LifecycleCallbacks. The target is cast according to kind on every callback, so kind and target
 * type must match at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Cast on every callback to the type implied by kind; a mismatch throws ClassCastException.
     */
    public final Object target;

    public final int kind;

    /**
     * Always builds a kind 2 adapter for the given LifecycleCallbacks.
     */
    public AnimatorCallbackAdapter(LifecycleCallbacks lifecycleCallbacks, View view) {
        this.kind = 2;
        this.target = lifecycleCallbacks;
    }

    public AnimatorCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                // Clearing Oooo0 and OooOo0O on cancel as well as on end means the layout records
                // no animation in progress however the animation stops.
                actionBarOverlayLayout.Oooo0 = null;
                actionBarOverlayLayout.OooOo0O = false;
                return;
            case 1:
            default:
                super.onAnimationCancel(animator);
                return;
            case 2:
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) obj;
                // For kind 2, a cancel calls onStart, while a start calls onStop and an end calls
                // onRelease.
                lifecycleCallbacks.onStart();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.Oooo0 = null;
                actionBarOverlayLayout.OooOo0O = false;
                return;
            case 1:
                ((TransitionInterface) obj).onTransitionEnd();
                // Removes this adapter after the first end, so a reused animator does not notify
                // the transition again.
                animator.removeListener(this);
                return;
            // Reached by kind 2 and by every kind other than 0 and 1, so those kinds must also
            // hold a LifecycleCallbacks target.
            default:
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) obj;
                lifecycleCallbacks.onRelease();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) this.target;
                lifecycleCallbacks.onStop();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
