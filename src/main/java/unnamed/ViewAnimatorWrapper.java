/*
 * Forwards animation settings to a view it references weakly. Each call looks the view up again
 * and does nothing once the view has been collected. Otherwise it applies the setting to the
 * view's animate() animator.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * The weak reference lets the view be garbage collected while this wrapper is still held.
     */
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void animateAlpha(float alpha) {
        View targetView = (View) this.viewRef.get();
        if (targetView != null) {
            targetView.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View targetView = (View) this.viewRef.get();
        if (targetView != null) {
            targetView.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View targetView = (View) this.viewRef.get();
        if (targetView != null) {
            targetView.animate().setDuration(duration);
        }
    }

    public final void setListener2(LifecycleCallbacks listener) {
        View targetView = (View) this.viewRef.get();
        if (targetView != null) {
            if (listener != null) {
                // A non-null listener is wrapped together with the view in
                // AnimatorCallbackAdapter; null clears any listener already set.
                targetView.animate().setListener(new AnimatorCallbackAdapter(listener, targetView));
            } else {
                targetView.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float translationY) {
        View targetView = (View) this.viewRef.get();
        if (targetView != null) {
            targetView.animate().translationY(translationY);
        }
    }
}
