/*
 * Returns true for any value that differs, by ObjectsUtil.areEqual, from the value held by the
 * transition's current state.
 */
package unnamed;

public final class CrossfadeFinishedPredicate extends LambdaBase implements OneArgFunction {
    final AnimationTransition $this_Crossfade;

    public CrossfadeFinishedPredicate(AnimationTransition transition) {
        super(1);
        this.$this_Crossfade = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!ObjectsUtil.areEqual(obj, ((StateHolder) this.$this_Crossfade.currentState).getValue()));
    }
}
