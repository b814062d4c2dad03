/*
 * Piecewise-linear velocity profile covering a distance of targetPos, sampled as a position over
 * time. start picks up to three velocity segments, recorded in phase. The first runs startVelocity
 * to peakVelocity over accelDuration, the second peakVelocity to endVelocity over cruiseDuration,
 * and the third endVelocity to zero over tailDuration; phase 1 uses the first, 2 the first two, 3
 * all three. getInterpolation integrates these and records lastInput and lastPosition, which
 * getCurrentVelocity and isFinished read. start never sets target or reversed.
 */
package unnamed;

public final class TwoPhaseMotionProfile implements StoppingInterpolator {
    public float finalPosition;
    public float startVelocity;
    public float peakVelocity;
    public float endVelocity;
    public float accelDuration;
    public float tailDuration;
    public float cruiseDuration;
    public float distanceAccel;
    public float distanceCruise;
    public int phase;
    public boolean reversed;
    public float target;
    public float lastInput;
    public float lastPosition;

    @Override
    public final boolean isFinished() {
        // Finished means the velocity at the last sampled time is below 1e-5 and the last computed
        // distance is within 1e-5 of finalPosition.
        return getCurrentVelocity() < 1e-05F && Math.abs(finalPosition - lastPosition) < 1e-05F;
    }

    @Override
    public final float getCurrentVelocity() {
        boolean isReversed = reversed;
        float velocity = getPositionAt(lastInput);
        return isReversed ? -velocity : velocity;
    }

    // Returns the velocity at time `t` along the motion profile.
    public final float getPositionAt(float t) {
        if (t <= accelDuration) {
            float startPos = startVelocity;
            return (peakVelocity - startPos) * t / accelDuration + startPos;
        }
        // Past accelDuration, phase 1 yields 0, and phase 2 also yields 0 once cruiseDuration is
        // used up.
        if (phase != 1) {
            float cruiseTime = t - accelDuration;
            if (cruiseTime < cruiseDuration) {
                float peak = peakVelocity;
                return (endVelocity - peak) * cruiseTime / cruiseDuration + peak;
            }
            if (phase != 2) {
                float brakeTime = cruiseTime - cruiseDuration;
                if (brakeTime < tailDuration) {
                    float endSpeed = endVelocity;
                    return endSpeed - brakeTime * endSpeed / tailDuration;
                }
            }
        }
        return 0.0F;
    }

    // Configures the profile with the given initial velocity, target position and dynamics limits.
    public final void start(float initialVelocity, float targetPos, float acceleration, float maxVelocity, float maxDuration) {
        finalPosition = targetPos;

        // Use a tiny non-zero velocity to avoid dividing by zero.
        if (initialVelocity == 0.0F) {
            initialVelocity = 0.0001F;
        }

        // These are the time and distance needed to slow from initialVelocity to zero at the given
        // acceleration: v/a and v²/(2a).
        float accelTime = initialVelocity / acceleration;
        float accelDistance = accelTime * initialVelocity / 2.0F;

        if (initialVelocity < 0.0F) {
            float negInitial = -initialVelocity / acceleration;
            float distance = negInitial * initialVelocity / 2.0F;
            // distance here is -v²/(2a), so peak = sqrt(a·targetPos + v²/2). That is the speed at
            // which accelerating from the negative start speed, then braking, stops exactly at
            // targetPos.
            float peak = (float) Math.sqrt((targetPos - distance) * acceleration);
            if (peak < maxVelocity) {
                phase = 2;
                startVelocity = initialVelocity;
                peakVelocity = peak;
                endVelocity = 0.0F;
                float brakeTime = accelDuration = (peak - initialVelocity) / acceleration;
                cruiseDuration = peak / acceleration;
                distanceAccel = (initialVelocity + peak) * brakeTime / 2.0F;
                distanceCruise = targetPos;
                finalPosition = targetPos;
            } else {
                phase = 3;
                startVelocity = initialVelocity;
                peakVelocity = maxVelocity;
                endVelocity = maxVelocity;
                float accelT = accelDuration = (maxVelocity - initialVelocity) / acceleration;
                float decelT = tailDuration = maxVelocity / acceleration;
                float accelD = (initialVelocity + maxVelocity) * accelT / 2.0F;
                float decelD = decelT * maxVelocity / 2.0F;
                cruiseDuration = (targetPos - accelD - decelD) / maxVelocity;
                distanceAccel = accelD;
                distanceCruise = targetPos - decelD;
                finalPosition = targetPos;
            }
            return;
        }

        // If braking alone covers targetPos, phase 1 is a single ramp from initialVelocity to
        // zero. It lasts 2·targetPos/initialVelocity, the time at average speed v/2; v = 10 and
        // targetPos = 20 give 4.
        if (accelDistance >= targetPos) {
            phase = 1;
            startVelocity = initialVelocity;
            peakVelocity = 0.0F;
            distanceAccel = targetPos;
            accelDuration = 2.0F * targetPos / initialVelocity;
            return;
        }

        float remaining = targetPos - accelDistance;
        float cruiseT = remaining / initialVelocity;
        // When holding the start speed and then braking fits in maxDuration, phase 2 runs flat at
        // initialVelocity for cruiseT, then brakes. So accelDuration receives cruiseT and
        // cruiseDuration the braking time. For v = 10, a = 5, targetPos = 30: braking takes 2 and
        // covers 10, the remaining 20 takes 2, and the total of 4 must be below maxDuration.
        if (cruiseT + accelTime < maxDuration) {
            phase = 2;
            startVelocity = initialVelocity;
            peakVelocity = initialVelocity;
            endVelocity = 0.0F;
            distanceAccel = remaining;
            distanceCruise = targetPos;
            accelDuration = cruiseT;
            cruiseDuration = accelTime;
            return;
        }

        float base = initialVelocity * initialVelocity / 2.0F;
        // Otherwise the profile accelerates from v to peakV and then brakes to zero. This peakV
        // makes (peakV² - v²)/(2a) + peakV²/(2a) equal targetPos.
        float peakV = (float) Math.sqrt(base + acceleration * targetPos);
        float accelT2 = (peakV - initialVelocity) / acceleration;
        accelDuration = accelT2;
        float decelT2 = cruiseDuration = peakV / acceleration;
        if (peakV < maxVelocity) {
            phase = 2;
            startVelocity = initialVelocity;
            peakVelocity = peakV;
            endVelocity = 0.0F;
            accelDuration = accelT2;
            cruiseDuration = decelT2;
            distanceAccel = (initialVelocity + peakV) * accelT2 / 2.0F;
            distanceCruise = targetPos;
        } else {
            // Capped at maxVelocity, the middle segment holds maxVelocity. Its duration is the
            // distance left after accelerating and braking, divided by maxVelocity.
            phase = 3;
            startVelocity = initialVelocity;
            peakVelocity = maxVelocity;
            endVelocity = maxVelocity;
            float accelT3 = accelDuration = (maxVelocity - initialVelocity) / acceleration;
            float decelT3 = tailDuration = maxVelocity / acceleration;
            float accelD3 = (initialVelocity + maxVelocity) * accelT3 / 2.0F;
            float decelD3 = decelT3 * maxVelocity / 2.0F;
            cruiseDuration = (targetPos - accelD3 - decelD3) / maxVelocity;
            distanceAccel = accelD3;
            distanceCruise = targetPos - decelD3;
            finalPosition = targetPos;
        }
    }

    @Override
    public final float getInterpolation(float time) {
        float accelTime = accelDuration;
        float value;
        if (time <= accelTime) {
            float startVel = startVelocity;
            // Each segment's position is the integral of its linear velocity ramp, added to the
            // distance reached at the segment's start.
            value = (peakVelocity - startVel) * time * time / (accelTime * 2.0F) + startVel * time;
        } else if (phase == 1) {
            value = distanceAccel;
        } else {
            float cruiseT = time - accelTime;
            float cruiseDur = cruiseDuration;
            if (cruiseT < cruiseDur) {
                float distAccel = distanceAccel;
                float peakVel = peakVelocity;
                // For the v = 10, a = 5, targetPos = 30 case at time 3, cruiseT = 1 is below 2. So
                // value = (0 - 10)·1²/(2·2) + 10·1 + 20 = 27.5.
                value = (endVelocity - peakVel) * cruiseT * cruiseT / (cruiseDur * 2.0F) + (peakVel * cruiseT + distAccel);
            } else if (phase == 2) {
                value = distanceCruise;
            } else {
                float brakeT = cruiseT - cruiseDur;
                float tailDur = tailDuration;
                if (brakeT <= tailDur) {
                    float distCruise = distanceCruise;
                    float endDelta = endVelocity * brakeT;
                    value = distCruise + endDelta - endDelta * brakeT / (tailDur * 2.0F);
                } else {
                    value = finalPosition;
                }
            }
        }
        // These are stored before target and reversed are applied, so lastPosition is the distance
        // along the profile, not the returned position.
        lastPosition = value;
        lastInput = time;
        float targetValue = target;
        if (reversed) {
            return targetValue - value;
        }
        return targetValue + value;
    }
}
