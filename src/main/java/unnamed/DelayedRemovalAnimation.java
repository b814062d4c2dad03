/*
 * Wraps an animation so that a child view's removal from its parent is completed only after the
 * animation is done. The constructor posts the object to the parent's queue. Each run either
 * reposts itself while frames are still arriving or calls endViewTransition and marks the
 * transition ended. When the wrapped animation finishes, getTransformation passes the parent and
 * this object to PreDrawHook.add, then keeps reporting more frames until run has ended the
 * transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedRemovalAnimation extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View child;
    public boolean animationEnded;
    public boolean transitionEnded;
    public boolean pendingPost = true;

    public DelayedRemovalAnimation(Animation delegate, ViewGroup parent, View child) {
        // Passing false lets the wrapped animation keep its own interpolator instead of taking the
        // set's.
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(delegate);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        // Setting this on every frame makes the next run repost once more rather than end the
        // transition while the animation is still being drawn.
        this.pendingPost = true;
        if (!this.animationEnded) {
            if (!super.getTransformation(j, transformation)) {
                this.animationEnded = true;
                PreDrawHook.add(this.parent, this);
            }
            return true;
        }
        // Once the animation has ended, this returns false only after run has set transitionEnded,
        // so the set stays active until the child's removal is finished.
        return true ^ this.transitionEnded;
    }

    @Override
    public final void run() {
        // A repost happens only if a frame ran since the previous post. If no frame arrived in
        // between, the transition is ended even though the animation never reported completion.
        if (!this.animationEnded && this.pendingPost) {
            this.pendingPost = false;
            this.parent.post(this);
            return;
        }
        this.parent.endViewTransition(this.child);
        this.transitionEnded = true;
    }

    /**
     * Same steps as the two-argument overload, with the scale passed through to the superclass.
     */
    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pendingPost = true;
        if (!this.animationEnded) {
            if (!super.getTransformation(j, transformation, f)) {
                this.animationEnded = true;
                PreDrawHook.add(this.parent, this);
            }
            return true;
        }
        return true ^ this.transitionEnded;
    }
}
