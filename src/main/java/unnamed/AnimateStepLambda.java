/*
 * Adapts a callback taking a Long into a call to ComposeUtils.updateAnimationState, passing the
 * offset, Sized2, AnimationState and completion callback fixed at construction.
 */
package unnamed;

public final class AnimateStepLambda implements Function1 {
    public final AnimationState animationSpec;
    public final Sized2 decay;
    public final MutableIntRef elementRef;
    public final Function1 onComplete;
    public final float offset;

    public AnimateStepLambda(MutableIntRef mutableIntRef, float f, Sized2 sized2, AnimationState animationState, Function1 function1) {
        this.elementRef = mutableIntRef;
        this.offset = f;
        this.decay = sized2;
        this.animationSpec = animationState;
        this.onComplete = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        // The element is read on each call, so it is the value current then; getClass() throws
        // NullPointerException if it is null.
        Object element = this.elementRef.element;
        element.getClass();
        ComposeUtils.updateAnimationState((AnimationScope) element, longValue, this.offset, this.decay, this.animationSpec, this.onComplete);
        return UnitValue.INSTANCE;
    }
}
