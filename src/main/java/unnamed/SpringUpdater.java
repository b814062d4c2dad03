/*
 * Restarts a float animation entry when its start or target value changes, and returns
 * UnitValue.INSTANCE either way.
 */
package unnamed;

public final class SpringUpdater implements Provider2 {
    public final Float endValue;
    public final InfiniteRepeatableSpec spec;
    public final AnimationEntry state;
    public final Float startValue;

    public SpringUpdater(Float f, AnimationEntry entry, Float f2, InfiniteRepeatableSpec infiniteRepeatableSpec) {
        this.startValue = f;
        this.state = entry;
        this.endValue = f2;
        this.spec = infiniteRepeatableSpec;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        Float f = this.startValue;
        AnimationEntry entry = this.state;
        Float f2 = entry.initialValue;
        Float f3 = this.endValue;
        // startValue and endValue are both dereferenced, so they must be non-null. A change
        // installs a new TargetAnimation, flags the transition for refresh, and marks the entry
        // unfinished with a restart pending. Equal values leave the entry untouched.
        if (!f.equals(f2) || !f3.equals(entry.targetValue)) {
            entry.initialValue = f;
            entry.targetValue = f3;
            entry.animation = new TargetAnimation(this.spec, ComposeUtils2.FLOAT_CONVERTER, f, f3, null);
            ((MutableState) entry.transition.refreshNeeded).setValue(Boolean.TRUE);
            entry.finished = false;
            entry.restartPending = true;
        }
        return UnitValue.INSTANCE;
    }
}
