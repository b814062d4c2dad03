/*
 * An AnimationListener whose applyInsets callback does nothing.
 */
package unnamed;

public final class EmptyCallback extends ModifierNodeBase implements AnimationListener {
    @Override 
    public final void applyInsets(AnimationController animationController) {
    }
}
