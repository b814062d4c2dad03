/*
 * Supplies a default rule for how much of a scroll delta crosses a limit, along with a shared
 * AnimationDefaults constant.
 */
package unnamed;

public interface ScrollBehavior {

    AnimationDefaults Default = AnimationDefaults.INSTANCE;

    default float calculateOverscrollDelta(float delta, float scrolledSoFarWithConsumed, float maxOverscrollRange) {
        Default.getClass();
        float end = scrolledSoFarWithConsumed + delta;
        // There is no overshoot when a positive delta ends at or below the limit, or a negative
        // delta ends above it.
        if (delta >= 0.0F && end <= maxOverscrollRange || delta < 0.0F && end > maxOverscrollRange) {
            return 0.0F;
        }
        float abs = Math.abs(delta);
        float overshoot = end - maxOverscrollRange;
        // Returns delta or overshoot, whichever is smaller in magnitude, e.g. scrolled 90, delta
        // 20, limit 100 gives overshoot 10, so 10 is returned.
        if (abs < Math.abs(overshoot)) {
            return delta;
        }
        return overshoot;
    }
}
