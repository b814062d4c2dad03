/*
 * Wraps another InterpolationStrategy and shifts it later in time by a fixed offset. Validity
 * passes straight through, and the weight grows by the offset. Both result methods return one of
 * their inputs unchanged until the offset has elapsed, then ask the delegate with time counted
 * from the end of the delay.
 */
package unnamed;

public final class DelayedAnimationSpec implements InterpolationStrategy {
    public final InterpolationStrategy delegate;
    public final long offset;

    public DelayedAnimationSpec(InterpolationStrategy interpolationStrategy, long j) {
        this.delegate = interpolationStrategy;
        this.offset = j;
    }

    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public final long computeWeight(i6 animationVector, i6 animationVector2, i6 animationVector3) {
        // Adds the offset to the delegate's weight, so a delegate weight of 300 with offset 100
        // gives 400.
        return this.delegate.computeWeight(animationVector, animationVector2, animationVector3) + this.offset;
    }

    @Override
    public final i6 createResult(long j, i6 animationVector, i6 animationVector2, i6 animationVector3) {
        long j2 = this.offset;
        // Before the offset the third vector comes back untouched; after it the delegate sees
        // shifted time, so offset 100 and j 150 give delegate time 50.
        return j < j2 ? animationVector3 : this.delegate.createResult(j - j2, animationVector, animationVector2, animationVector3);
    }

    @Override
    public final i6 createAlternateResult(long j, i6 animationVector, i6 animationVector2, i6 animationVector3) {
        long j2 = this.offset;
        // Same delay rule as createResult, except that the first vector is returned while j is
        // still below the offset.
        return j < j2 ? animationVector : this.delegate.createAlternateResult(j - j2, animationVector, animationVector2, animationVector3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec delayedAnimationSpec = (DelayedAnimationSpec) obj;
        return delayedAnimationSpec.offset == this.offset && ObjectsUtil.areEqual(delayedAnimationSpec.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
