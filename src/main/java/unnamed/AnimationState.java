/*
 * Holds an animation's current value in a state object built from the initial value, plus a
 * velocity kept in converted form, frame and finish times in nanoseconds, and a running flag. The
 * pair passed first supplies two functions: its first turns a value into the stored velocity form,
 * and its second turns that form back for computeVelocity and toString.
 */
package unnamed;

public final class AnimationState implements ValueHolder {
    public final TaggedPair animationSpec;
    public final ConfigSource valueState;
    public i6 velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(TaggedPair typeConverter, Object initialValue, i6 initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.animationSpec = typeConverter;
        this.valueState = androidx.compose.runtime.OooO0o.OooO(initialValue);
        // A supplied velocity is copied so that later changes here do not reach the caller's
        // object; otherwise one is built from the initial value by the pair's first function.
        this.velocity = initialVelocity != null ? CollectionHelpersKt.copyVector(initialVelocity) : (i6) ((q01) typeConverter.first).invoke(initialValue);
        if (initialVelocity == null) {
            // Runs only on the freshly built velocity, never on a copied one.
            this.velocity.OooO0Oo();
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object computeVelocity() {
        return ((q01) this.animationSpec.second).invoke(this.velocity);
    }

    @Override
    public final Object getValue() {
        return ((wi3) this.valueState).getValue();
    }

    /**
     * Bit 4 of the mask drops the given velocity so one is derived from the value; both times
     * start at Long.MIN_VALUE and the state starts not running.
     */
    public AnimationState(TaggedPair animationSpec, Object initialValue, i6 initialVelocity, int i) {
        this(animationSpec, initialValue, (i & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final String toString() {
        return "AnimationState(value=" + ((wi3) this.valueState).getValue() + ", velocity=" + computeVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
