/*
 * Bundles a source holder and an owner with a float state that starts at 0.0f and a replaceable
 * motion spec from AnimationFactory.createSpec(3).
 */
package unnamed;

public final class AnimationHolder {
    public final SourceHolder scope;
    public final Owner2 provider;
    public final FloatValueState progress;
    public MotionSpec animation;

    public AnimationHolder(SourceHolder sourceHolder, Owner2 owner2) {
        MotionSpec motionSpec = AnimationFactory.createSpec(3);
        this.scope = sourceHolder;
        this.provider = owner2;
        this.progress = androidx.compose.runtime.OooO0o.OooO0o0(0.0f);
        this.animation = motionSpec;
    }
}
