/*
 * Listener for an AnimationController: implementers must supply applyInsets, while animation
 * defaults on and finish-on-detach and transitions default off.
 */
package unnamed;

public interface AnimationListener extends BaseListener {
    void applyInsets(AnimationController view);

    default boolean isAnimationEnabled() {
        return true;
    }

    default boolean isFinishOnDetach() {
        return false;
    }

    default boolean isTransitionEnabled() {
        return false;
    }
}
