/*
 * transform copies amount and enabled into the given object when it is an AnimationValues,
 * changing it in place, and otherwise into a new AnimationValues. It then returns that object.
 */
package unnamed;

public final class ValueCopier extends ModifierNodeBase implements Transformer2 {
    public float amount;
    public boolean enabled;

    @Override
    public final Object transform(Object obj) {
        AnimationValues animationValues2 = obj instanceof AnimationValues ? (AnimationValues) obj : null;
        AnimationValues mutableState = animationValues2 == null ? new AnimationValues() : animationValues2;
        mutableState.amount = this.amount;
        mutableState.enabled = this.enabled;
        return mutableState;
    }
}
