/*
 * Adapts a callback and two flags to AnimationListener: applyInsets forwards the controller to
 * whatever callback is current, while isFinishOnDetach reports sticky and isTransitionEnabled
 * reports active. The callback and active are public and can change; sticky is fixed at
 * construction.
 */
package unnamed;

public final class CallbackNode2 extends ModifierNodeBase implements AnimationListener {
    public boolean active;
    public q01 callback;
    public final boolean sticky;

    public CallbackNode2(boolean active, boolean sticky, q01 callback) {
        this.active = active;
        this.sticky = sticky;
        this.callback = callback;
    }

    @Override // unnamed.AnimationListener
    public final boolean isFinishOnDetach() {
        return this.sticky;
    }

    @Override // unnamed.AnimationListener
    public final void applyInsets(AnimationController animationController) {
        this.callback.invoke(animationController);
    }

    @Override // unnamed.AnimationListener
    public final boolean isTransitionEnabled() {
        return this.active;
    }
}
