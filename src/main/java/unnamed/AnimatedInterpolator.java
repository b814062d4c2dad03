/*
 * Wraps a two-phase motion profile as an interpolator whose progress and curve both come from the
 * active profile. The constructor and each startAnimation select the primary profile as the active
 * one. startAnimation resets it with the start position, a direction and a positive distance, and
 * getProgress and getInterpolation then read it.
 */
package unnamed;

public final class AnimatedInterpolator extends ValueInterpolator {
    /**
     * Profile that getProgress and getInterpolation delegate to.
     */
    public MotionProfile activeInterpolator;
    public MotionCurve secondaryInterpolator;
    public final TwoPhaseMotionProfile primaryInterpolator = new TwoPhaseMotionProfile();

    public AnimatedInterpolator() {
        this.primaryInterpolator.reversed = false;
        this.activeInterpolator = this.primaryInterpolator;
    }

    @Override
    public final float getProgress() {
        return this.activeInterpolator.currentValue();
    }

    public final void startAnimation(float currentPosition, float end, float maxVelocity, float maxDuration, float minDuration, float overshootThreshold) {
        TwoPhaseMotionProfile twoPhaseMotionProfile = this.primaryInterpolator;
        this.activeInterpolator = twoPhaseMotionProfile;
        twoPhaseMotionProfile.target = currentPosition;
        // The direction is reversed when moving toward a smaller end. For example, going from 100
        // to 40 starts the profile with -maxVelocity and a distance of 60, so the distance stays
        // positive either way. The last three arguments are passed in the order minDuration,
        // overshootThreshold, maxDuration.
        twoPhaseMotionProfile.reversed = currentPosition > end;
        if (this.primaryInterpolator.reversed) {
            this.primaryInterpolator.start(-maxVelocity, currentPosition - end, minDuration, overshootThreshold, maxDuration);
        } else {
            this.primaryInterpolator.start(maxVelocity, end - currentPosition, minDuration, overshootThreshold, maxDuration);
        }
    }

    @Override
    public final float getInterpolation(float x) {
        return this.activeInterpolator.getInterpolation(x);
    }
}
